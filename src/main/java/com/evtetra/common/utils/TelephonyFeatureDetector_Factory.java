/*
 * Dagger factory. create stores a Context provider. Each get() asks the provider for a Context and
 * builds a new TelephonyFeatureDetector through newInstance, with nothing cached here.
 */
package com.evtetra.common.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TelephonyFeatureDetector_Factory implements Factory<TelephonyFeatureDetector> {
  private final Provider<Context> contextProvider;

  private TelephonyFeatureDetector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyFeatureDetector get() {
    return newInstance(contextProvider.get());
  }

  public static TelephonyFeatureDetector_Factory create(Provider<Context> contextProvider) {
    return new TelephonyFeatureDetector_Factory(contextProvider);
  }

  /**
   * Can be called directly with a Context, bypassing the provider.
   */
  public static TelephonyFeatureDetector newInstance(Context context) {
    return new TelephonyFeatureDetector(context);
  }
}
