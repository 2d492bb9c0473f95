/*
 * Dagger factory that asks the Context provider on each get() and builds a new
 * AppMeasurementReceiverTogglerImpl with that context. create and the public constructor are
 * equivalent, and newInstance lets callers pass the context directly.
 */
package com.evtetra.common.support.firebase.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppMeasurementReceiverTogglerImpl_Factory implements Factory<AppMeasurementReceiverTogglerImpl> {
  private final Provider<Context> contextProvider;

  public AppMeasurementReceiverTogglerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppMeasurementReceiverTogglerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AppMeasurementReceiverTogglerImpl_Factory create(Provider<Context> contextProvider) {
    return new AppMeasurementReceiverTogglerImpl_Factory(contextProvider);
  }

  public static AppMeasurementReceiverTogglerImpl newInstance(Context context) {
    return new AppMeasurementReceiverTogglerImpl(context);
  }
}
