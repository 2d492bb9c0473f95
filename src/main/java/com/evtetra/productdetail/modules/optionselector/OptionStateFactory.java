package com.evtetra.productdetail.modules.optionselector;

import dagger.internal.Factory;

/**
 * Dagger factory with no dependencies. Each get call returns a new StyleNameResolver.
 */
public final class OptionStateFactory implements Factory<StyleNameResolver> {
  @Override
  public StyleNameResolver get() {
    return newInstance();
  }

  public static OptionStateFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static StyleNameResolver newInstance() {
    return new StyleNameResolver();
  }

  private static final class InstanceHolder {
    static final OptionStateFactory INSTANCE = new OptionStateFactory();
  }
}
