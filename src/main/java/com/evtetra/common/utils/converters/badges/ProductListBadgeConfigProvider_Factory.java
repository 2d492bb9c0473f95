/*
 * Supplies ProductListBadgeConfigProvider instances through the Dagger Factory interface, taking
 * the SettingsRegistry from an injected Provider. The registry is fetched anew in each get call,
 * and each call builds a new config provider. create makes a new factory every time rather than
 * sharing one.
 */
package com.evtetra.common.utils.converters.badges;

import com.evtetra.common.appsettings.SettingsRegistry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductListBadgeConfigProvider_Factory implements Factory<ProductListBadgeConfigProvider> {
  private final Provider<SettingsRegistry> settingsRegistryProvider;

  private ProductListBadgeConfigProvider_Factory(Provider<SettingsRegistry> settingsRegistryProvider) {
    this.settingsRegistryProvider = settingsRegistryProvider;
  }

  @Override
  public ProductListBadgeConfigProvider get() {
    return newInstance(settingsRegistryProvider.get());
  }

  public static ProductListBadgeConfigProvider_Factory create(
      Provider<SettingsRegistry> settingsRegistryProvider) {
    return new ProductListBadgeConfigProvider_Factory(settingsRegistryProvider);
  }

  public static ProductListBadgeConfigProvider newInstance(SettingsRegistry settingsRegistry) {
    return new ProductListBadgeConfigProvider(settingsRegistry);
  }
}
