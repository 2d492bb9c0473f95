/*
 * Dagger factory with no dependencies: one shared instance, created when getInstance first loads
 * the holder class, returns a new NotEmptyStringValidator on every get call.
 */
package com.evtetra.productdetail.modules.optionselector;

import dagger.internal.Factory;

public final class OptionSelectorFactory implements Factory<NotEmptyStringValidator> {
  @Override
  public NotEmptyStringValidator get() {
    return newInstance();
  }

  public static OptionSelectorFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static NotEmptyStringValidator newInstance() {
    return new NotEmptyStringValidator();
  }

  private static final class InstanceHolder {
    static final OptionSelectorFactory INSTANCE = new OptionSelectorFactory();
  }
}
