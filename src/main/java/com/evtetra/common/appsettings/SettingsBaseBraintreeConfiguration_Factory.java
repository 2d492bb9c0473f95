/*
 * Dagger factory that resolves a registry and a client provider from its two providers on each get
 * call and builds a fresh SettingsBaseBraintreeConfiguration, so no instance is cached here.
 */
package com.evtetra.common.appsettings;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsBaseBraintreeConfiguration_Factory implements Factory<SettingsBaseBraintreeConfiguration> {
  private Provider<SettingsRegistry> registryProvider;

  private Provider<DorreRioClientProviderCompat> dorreRioClientProvider;

  /**
   * Unlike the other factories, this constructor is public, so callers may build it directly
   * instead of through create.
   */
  public SettingsBaseBraintreeConfiguration_Factory(Provider<SettingsRegistry> registryProvider,
      Provider<DorreRioClientProviderCompat> dorreRioClientProvider) {
    this.registryProvider = registryProvider;
    this.dorreRioClientProvider = dorreRioClientProvider;
  }

  public static SettingsBaseBraintreeConfiguration_Factory create(Provider<SettingsRegistry> registryProvider,
      Provider<DorreRioClientProviderCompat> dorreRioClientProvider) {
    return new SettingsBaseBraintreeConfiguration_Factory(registryProvider, dorreRioClientProvider);
  }

  @Override
  public SettingsBaseBraintreeConfiguration get() {
    // The registry provider is resolved before the client provider, following Java's left-to-right
    // argument order.
    return newInstance(registryProvider.get(), dorreRioClientProvider.get());
  }

  public static SettingsBaseBraintreeConfiguration newInstance(SettingsRegistry registry,
      DorreRioClientProviderCompat dorreRioClientProvider) {
    return new SettingsBaseBraintreeConfiguration(registry, dorreRioClientProvider);
  }
}
