/*
 * Dagger-style factory with one dependency. create wraps a SettingsRegistry provider, and get
 * resolves it and hands the registry to newInstance, which calls the OrderlineTextProvider
 * constructor.
 */
package checkout;

import com.evtetra.common.appsettings.SettingsRegistry;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new OrderlineTextProvider on each get from the registry provider.
 */
public final class SettingsHandlerFactory implements Factory<OrderlineTextProvider> {
  private final Provider<SettingsRegistry> registryProvider;

  private SettingsHandlerFactory(Provider<SettingsRegistry> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public OrderlineTextProvider get() {
    // The registry is fetched on every call, so each result gets whatever instance the provider
    // returns at that moment.
    return newInstance(registryProvider.get());
  }

  public static SettingsHandlerFactory create(Provider<SettingsRegistry> registryProvider) {
    return new SettingsHandlerFactory(registryProvider);
  }

  public static OrderlineTextProvider newInstance(SettingsRegistry registry) {
    return new OrderlineTextProvider(registry);
  }
}
