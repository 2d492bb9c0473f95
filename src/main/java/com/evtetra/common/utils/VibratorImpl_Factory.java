package com.evtetra.common.utils;

import android.content.Context;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get() call creates a new VibratorImpl from the Context provider's current value.
 */
public final class VibratorImpl_Factory implements e_2<VibratorImpl> {
  private final j_2<Context> contextProvider;

  private VibratorImpl_Factory(j_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VibratorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static VibratorImpl_Factory create(j_2<Context> contextProvider) {
    return new VibratorImpl_Factory(contextProvider);
  }

  /**
   * Pass the application context so the instance does not hold on to an Activity.
   */
  public static VibratorImpl newInstance(Context applicationContext) {
    return new VibratorImpl(applicationContext);
  }
}
