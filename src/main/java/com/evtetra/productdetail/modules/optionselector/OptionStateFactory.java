package com.evtetra.productdetail.modules.optionselector;

import dagger.internal.Factory;

/**
 * Dagger factory with no dependencies. Each get call returns a new DeliveryOptions.
 */
public final class OptionStateFactory implements Factory<DeliveryOptions> {
  @Override
  public DeliveryOptions get() {
    return newInstance();
  }

  public static OptionStateFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryOptions newInstance() {
    return new DeliveryOptions();
  }

  private static final class InstanceHolder {
    static final OptionStateFactory INSTANCE = new OptionStateFactory();
  }
}
