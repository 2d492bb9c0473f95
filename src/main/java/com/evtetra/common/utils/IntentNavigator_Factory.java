/*
 * Supplies IntentNavigator instances through Dagger's Factory; create returns a single lazily
 * initialized factory, and each get returns a new navigator.
 */
package com.evtetra.common.utils;

import dagger.internal.Factory;

public final class IntentNavigator_Factory implements Factory<IntentNavigator> {
  @Override
  public IntentNavigator get() {
    return newInstance();
  }

  public static IntentNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntentNavigator newInstance() {
    return new IntentNavigator();
  }

  private static final class InstanceHolder {
    static final IntentNavigator_Factory INSTANCE = new IntentNavigator_Factory();
  }
}
