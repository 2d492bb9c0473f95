package com.evtetra.common.utils.converters.badges;

import com.evtetra.common.appsettings.SettingsRegistry;

import yq0.e_2;
import yq0.j_2;

public final class ProductListBadgeConfigProvider_Factory implements e_2<ProductListBadgeConfigProvider> {
  private final j_2<SettingsRegistry> settingsRegistryProvider;

  private ProductListBadgeConfigProvider_Factory(j_2<SettingsRegistry> settingsRegistryProvider) {
    this.settingsRegistryProvider = settingsRegistryProvider;
  }

  @Override
  public ProductListBadgeConfigProvider get() {
    // Asks the provider for the registry on each get, so each call builds a new config provider.
    return newInstance(settingsRegistryProvider.get());
  }

  public static ProductListBadgeConfigProvider_Factory create(
      j_2<SettingsRegistry> settingsRegistryProvider) {
    return new ProductListBadgeConfigProvider_Factory(settingsRegistryProvider);
  }

  public static ProductListBadgeConfigProvider newInstance(SettingsRegistry settingsRegistry) {
    return new ProductListBadgeConfigProvider(settingsRegistry);
  }
}
