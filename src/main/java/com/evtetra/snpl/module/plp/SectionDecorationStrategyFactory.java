/*
 * Dagger factory for SectionDecorationStrategy with no inputs, so one shared factory is kept in a
 * holder class created on the first getInstance call; each get still returns a new strategy.
 */
package com.evtetra.snpl.module.plp;

import dagger.internal.Factory;

public final class SectionDecorationStrategyFactory implements Factory<SectionDecorationStrategy> {
  @Override
  public SectionDecorationStrategy get() {
    return newInstance();
  }

  public static SectionDecorationStrategyFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static SectionDecorationStrategy newInstance() {
    return new SectionDecorationStrategy();
  }

  private static final class SingletonHolder {
    static final SectionDecorationStrategyFactory INSTANCE = new SectionDecorationStrategyFactory();
  }
}
