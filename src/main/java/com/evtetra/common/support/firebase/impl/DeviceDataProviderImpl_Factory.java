/*
 * Dagger factory whose get() and newInstance both build a new DeviceDataProviderImpl on every
 * call.
 */
package com.evtetra.common.support.firebase.impl;

import dagger.internal.Factory;

public final class DeviceDataProviderImpl_Factory implements Factory<DeviceDataProviderImpl> {
  @Override
  public DeviceDataProviderImpl get() {
    return newInstance();
  }

  public static DeviceDataProviderImpl newInstance() {
    return new DeviceDataProviderImpl();
  }

  private static final class InstanceHolder {
    private static final DeviceDataProviderImpl_Factory INSTANCE = new DeviceDataProviderImpl_Factory();
  }
}
