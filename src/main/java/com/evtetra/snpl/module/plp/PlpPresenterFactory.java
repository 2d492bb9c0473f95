/*
 * Dagger factory whose get returns a new ItemCheckedDecorationStrategy on each call; the single
 * shared factory instance is created lazily by the holder class on the first getInstance.
 */
package com.evtetra.snpl.module.plp;

import dagger.internal.Factory;

public final class PlpPresenterFactory implements Factory<ItemCheckedDecorationStrategy> {
  public static PlpPresenterFactory getInstance() {
    return PlpPresenterFactory.SingletonHolder.instance;
  }

  public static ItemCheckedDecorationStrategy newInstance() {
    return new ItemCheckedDecorationStrategy();
  }

  public ItemCheckedDecorationStrategy get() {
    return newInstance();
  }

  private static final class SingletonHolder {
    static final PlpPresenterFactory instance = new PlpPresenterFactory();
  }
}
