package checkout;

import com.evtetra.common.appsettings.SettingsRegistry;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a new DeliveryDateRange2 on each get from the registry provider.
 */
public final class SettingsHandlerFactory implements e_2<DeliveryDateRange2> {
  private final j_2<SettingsRegistry> registryProvider;

  private SettingsHandlerFactory(j_2<SettingsRegistry> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public DeliveryDateRange2 get() {
    return newInstance(registryProvider.get());
  }

  public static SettingsHandlerFactory create(j_2<SettingsRegistry> registryProvider) {
    return new SettingsHandlerFactory(registryProvider);
  }

  /**
   * Static entry for callers that already hold a SettingsRegistry.
   */
  public static DeliveryDateRange2 newInstance(SettingsRegistry registry) {
    return new DeliveryDateRange2(registry);
  }
}
