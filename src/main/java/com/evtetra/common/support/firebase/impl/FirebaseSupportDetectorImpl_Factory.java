/*
 * Dagger factory that resolves a DeviceDataProvider and a FirebaseUnsupportedDevicesProvider on
 * each get() and builds a new FirebaseSupportDetectorImpl from them. create and the public
 * constructor do the same thing, and newInstance builds the detector from dependencies the caller
 * already holds.
 */
package com.evtetra.common.support.firebase.impl;

import com.evtetra.common.support.firebase.DeviceDataProvider;
import com.evtetra.common.support.firebase.FirebaseUnsupportedDevicesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseSupportDetectorImpl_Factory implements Factory<FirebaseSupportDetectorImpl> {
  private Provider<DeviceDataProvider> deviceDataProvider;

  private Provider<FirebaseUnsupportedDevicesProvider> unsupportedDevicesProvider;

  public FirebaseSupportDetectorImpl_Factory(Provider<DeviceDataProvider> deviceDataProvider,
      Provider<FirebaseUnsupportedDevicesProvider> unsupportedDevicesProvider) {
    this.deviceDataProvider = deviceDataProvider;
    this.unsupportedDevicesProvider = unsupportedDevicesProvider;
  }

  public static FirebaseSupportDetectorImpl_Factory create(Provider<DeviceDataProvider> deviceDataProvider,
      Provider<FirebaseUnsupportedDevicesProvider> unsupportedDevicesProvider) {
    return new FirebaseSupportDetectorImpl_Factory(deviceDataProvider, unsupportedDevicesProvider);
  }

  @Override
  public FirebaseSupportDetectorImpl get() {
    // The argument order matches the detector's constructor, device data first and then the
    // unsupported-device list. The two parameters have different interface types, so swapping them
    // fails to compile.
    return newInstance(deviceDataProvider.get(), unsupportedDevicesProvider.get());
  }

  public static FirebaseSupportDetectorImpl newInstance(DeviceDataProvider deviceDataProvider,
      FirebaseUnsupportedDevicesProvider unsupportedDevicesProvider) {
    return new FirebaseSupportDetectorImpl(deviceDataProvider, unsupportedDevicesProvider);
  }
}
