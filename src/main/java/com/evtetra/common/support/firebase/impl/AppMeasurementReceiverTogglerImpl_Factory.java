package com.evtetra.common.support.firebase.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds a new toggler from the supplied context on every get().
 */
public final class AppMeasurementReceiverTogglerImpl_Factory implements Factory<AppMeasurementReceiverTogglerImpl> {
  private Provider<Context> contextProvider;

  @Override
  public AppMeasurementReceiverTogglerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AppMeasurementReceiverTogglerImpl newInstance(Context context) {
    return new AppMeasurementReceiverTogglerImpl(context);
  }
}
