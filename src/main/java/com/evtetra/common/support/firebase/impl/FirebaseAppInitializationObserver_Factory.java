/*
 * Dagger factory for FirebaseAppInitializationObserver that holds one provider per constructor
 * argument. Each get() asks both providers for values at that moment and passes them to
 * newInstance, which builds a new observer. Whether those values are shared instances depends on
 * the providers themselves.
 */
package com.evtetra.common.support.firebase.impl;

import com.evtetra.common.support.firebase.AppMeasurementReceiverToggler;
import com.evtetra.common.support.firebase.FirebaseSupportDetector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseAppInitializationObserver_Factory implements Factory<FirebaseAppInitializationObserver> {
  private Provider<FirebaseSupportDetector> firebaseSupportDetectorProvider;

  private Provider<AppMeasurementReceiverToggler> appMeasurementReceiverTogglerProvider;

  public FirebaseAppInitializationObserver_Factory(Provider<FirebaseSupportDetector> firebaseSupportDetectorProvider,
      Provider<AppMeasurementReceiverToggler> appMeasurementReceiverTogglerProvider) {
    this.firebaseSupportDetectorProvider = firebaseSupportDetectorProvider;
    this.appMeasurementReceiverTogglerProvider = appMeasurementReceiverTogglerProvider;
  }

  /**
   * Static equivalent of the public constructor.
   */
  public static FirebaseAppInitializationObserver_Factory create(
      Provider<FirebaseSupportDetector> firebaseSupportDetectorProvider,
      Provider<AppMeasurementReceiverToggler> appMeasurementReceiverTogglerProvider) {
    return new FirebaseAppInitializationObserver_Factory(firebaseSupportDetectorProvider, appMeasurementReceiverTogglerProvider);
  }

  @Override
  public FirebaseAppInitializationObserver get() {
    return newInstance(firebaseSupportDetectorProvider.get(), appMeasurementReceiverTogglerProvider.get());
  }

  /**
   * Builds the observer directly from dependencies that are already resolved, bypassing the
   * providers, with the arguments in the same order as the constructor.
   */
  public static FirebaseAppInitializationObserver newInstance(FirebaseSupportDetector firebaseSupportDetector,
      AppMeasurementReceiverToggler appMeasurementReceiverToggler) {
    return new FirebaseAppInitializationObserver(firebaseSupportDetector, appMeasurementReceiverToggler);
  }
}
