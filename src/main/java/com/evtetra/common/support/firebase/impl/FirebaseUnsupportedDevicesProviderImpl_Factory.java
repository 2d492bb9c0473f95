/*
 * Dagger factory that takes a SettingsRegistry from its provider on each get() and builds a new
 * FirebaseUnsupportedDevicesProviderImpl with it. Since the provider is called on every get(), the
 * registry passed in depends on that provider's scoping. newInstance skips the provider for
 * callers that already hold a registry, and create is the same as the public constructor.
 */
package com.evtetra.common.support.firebase.impl;

import com.evtetra.common.appsettings.SettingsRegistry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseUnsupportedDevicesProviderImpl_Factory implements Factory<FirebaseUnsupportedDevicesProviderImpl> {
  private Provider<SettingsRegistry> settingsRegistryProvider;

  public FirebaseUnsupportedDevicesProviderImpl_Factory(
      Provider<SettingsRegistry> settingsRegistryProvider) {
    this.settingsRegistryProvider = settingsRegistryProvider;
  }

  public static FirebaseUnsupportedDevicesProviderImpl_Factory create(
      Provider<SettingsRegistry> settingsRegistryProvider) {
    return new FirebaseUnsupportedDevicesProviderImpl_Factory(settingsRegistryProvider);
  }

  @Override
  public FirebaseUnsupportedDevicesProviderImpl get() {
    return newInstance(settingsRegistryProvider.get());
  }

  public static FirebaseUnsupportedDevicesProviderImpl newInstance(SettingsRegistry settingsRegistry) {
    return new FirebaseUnsupportedDevicesProviderImpl(settingsRegistry);
  }
}
