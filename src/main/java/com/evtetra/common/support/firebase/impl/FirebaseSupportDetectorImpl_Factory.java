package com.evtetra.common.support.firebase.impl;

import com.evtetra.common.support.firebase.DeviceDataProvider;
import com.evtetra.common.support.firebase.FirebaseUnsupportedDevicesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that combines the device data provider and the unsupported-devices provider into
 * a new detector.
 */
public final class FirebaseSupportDetectorImpl_Factory implements Factory<FirebaseSupportDetectorImpl> {
  private Provider<DeviceDataProvider> deviceDataProvider;

  private Provider<FirebaseUnsupportedDevicesProvider> unsupportedDevicesProvider;

  @Override
  public FirebaseSupportDetectorImpl get() {
    return newInstance(deviceDataProvider.get(), unsupportedDevicesProvider.get());
  }

  public static FirebaseSupportDetectorImpl newInstance(DeviceDataProvider deviceDataProvider,
      FirebaseUnsupportedDevicesProvider unsupportedDevicesProvider) {
    return new FirebaseSupportDetectorImpl(deviceDataProvider, unsupportedDevicesProvider);
  }
}
