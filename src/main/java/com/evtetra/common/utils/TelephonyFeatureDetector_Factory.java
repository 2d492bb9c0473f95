package com.evtetra.common.utils;

import android.content.Context;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a fresh TelephonyFeatureDetector on every get(), using the Context supplied by the
 * provider at that moment.
 */
public final class TelephonyFeatureDetector_Factory implements e_2<TelephonyFeatureDetector> {
  private final j_2<Context> contextProvider;

  private TelephonyFeatureDetector_Factory(j_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyFeatureDetector get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Each create call wraps the given provider in a new factory; newInstance skips the provider
   * entirely.
   */
  public static TelephonyFeatureDetector_Factory create(j_2<Context> contextProvider) {
    return new TelephonyFeatureDetector_Factory(contextProvider);
  }

  public static TelephonyFeatureDetector newInstance(Context context) {
    return new TelephonyFeatureDetector(context);
  }
}
