package checkout;

import com.evtetra.common.appsettings.SettingsRegistry;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new DeliveryDateRange2 on each get from the registry provider.
 */
public final class SettingsHandlerFactory implements Factory<DeliveryDateRange2> {
  private final Provider<SettingsRegistry> registryProvider;

  private SettingsHandlerFactory(Provider<SettingsRegistry> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public DeliveryDateRange2 get() {
    return newInstance(registryProvider.get());
  }

  public static SettingsHandlerFactory create(Provider<SettingsRegistry> registryProvider) {
    return new SettingsHandlerFactory(registryProvider);
  }

  /**
   * Static entry for callers that already hold a SettingsRegistry.
   */
  public static DeliveryDateRange2 newInstance(SettingsRegistry registry) {
    return new DeliveryDateRange2(registry);
  }
}
