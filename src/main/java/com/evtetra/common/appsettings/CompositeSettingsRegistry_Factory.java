/*
 * Dagger factory that builds a CompositeSettingsRegistry from an injected array of registries,
 * fetching the array from its provider and creating a new composite on every get call.
 */
package com.evtetra.common.appsettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompositeSettingsRegistry_Factory implements Factory<CompositeSettingsRegistry> {
  private Provider<SettingsRegistry[]> settingsRegistriesProvider;

  private CompositeSettingsRegistry_Factory(
      Provider<SettingsRegistry[]> settingsRegistriesProvider) {
    this.settingsRegistriesProvider = settingsRegistriesProvider;
  }

  public static CompositeSettingsRegistry_Factory create(
      Provider<SettingsRegistry[]> settingsRegistriesProvider) {
    return new CompositeSettingsRegistry_Factory(settingsRegistriesProvider);
  }

  @Override
  public CompositeSettingsRegistry get() {
    return newInstance(settingsRegistriesProvider.get());
  }

  /**
   * The array from the provider is passed straight in as the varargs parameter, so its element
   * order becomes the lookup priority.
   */
  public static CompositeSettingsRegistry newInstance(SettingsRegistry... settingsRegistries) {
    return new CompositeSettingsRegistry(settingsRegistries);
  }
}
