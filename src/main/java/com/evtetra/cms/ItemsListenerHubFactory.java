/*
 * Dagger factory for ItemsListenerHub: a lazily built singleton factory whose get and create each
 * return a new hub, leaving scoping to the component.
 */
package com.evtetra.cms;

import dagger.internal.Factory;

public final class ItemsListenerHubFactory implements Factory<ItemsListenerHub> {
  @Override
  public ItemsListenerHub get() {
    return create();
  }

  public static ItemsListenerHubFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemsListenerHub create() {
    return new ItemsListenerHub();
  }

  private static final class InstanceHolder {
    static final ItemsListenerHubFactory INSTANCE = new ItemsListenerHubFactory();
  }
}
