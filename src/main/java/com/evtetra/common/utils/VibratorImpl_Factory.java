/*
 * create stores a Context provider. Each get() fetches a Context and builds a new VibratorImpl
 * through newInstance, so this factory itself returns a fresh instance on every call.
 */
package com.evtetra.common.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VibratorImpl_Factory implements Factory<VibratorImpl> {
  private final Provider<Context> contextProvider;

  private VibratorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VibratorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static VibratorImpl_Factory create(Provider<Context> contextProvider) {
    return new VibratorImpl_Factory(contextProvider);
  }

  public static VibratorImpl newInstance(Context applicationContext) {
    return new VibratorImpl(applicationContext);
  }
}
