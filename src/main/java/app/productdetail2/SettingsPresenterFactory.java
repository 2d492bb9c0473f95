/*
 * Builds ProductDetailNavigator2 from the FragmentActivity host, a SettingsRegistry, a
 * NetworkHostsProvider, ReviewPreferences, NavigationHelper2 and the screen arguments. create()
 * stores the six providers. Each get() resolves them once, in field order, and forwards the values
 * through newInstance, returning a new navigator per call.
 */
package app.productdetail2;

import androidx.fragment.app.FragmentActivity;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.network.NetworkHostsProvider;

import app.nav.NavigationHelper2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.errorhandling.ReviewPreferences;

public final class SettingsPresenterFactory implements Factory<ProductDetailNavigator2> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<SettingsRegistry> settingsRegistryProvider;

  private final Provider<NetworkHostsProvider> networkHostsProvider;

  /**
   * Named analyticsProvider but supplies ReviewPreferences, which newInstance receives as
   * analyticsService.
   */
  private final Provider<ReviewPreferences> analyticsProvider;

  /**
   * Named eventProvider but supplies NavigationHelper2, which newInstance receives as
   * eventTracker. CheckoutStorageFactory takes the same NavigationHelper2 type.
   */
  private final Provider<NavigationHelper2> eventProvider;

  private final Provider<ProductDetailArguments> argumentsProvider;

  private SettingsPresenterFactory(Provider<FragmentActivity> activityProvider,
      Provider<SettingsRegistry> settingsRegistryProvider,
      Provider<NetworkHostsProvider> networkHostsProvider,
      Provider<ReviewPreferences> analyticsProvider,
      Provider<NavigationHelper2> eventProvider,
      Provider<ProductDetailArguments> argumentsProvider) {
    this.activityProvider = activityProvider;
    this.settingsRegistryProvider = settingsRegistryProvider;
    this.networkHostsProvider = networkHostsProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventProvider = eventProvider;
    this.argumentsProvider = argumentsProvider;
  }

  /**
   * Resolves the six providers in field order; a null from any of them reaches the constructor
   * unchecked.
   */
  @Override
  public ProductDetailNavigator2 get() {
    return newInstance(activityProvider.get(), settingsRegistryProvider.get(), networkHostsProvider.get(), analyticsProvider.get(), eventProvider.get(), argumentsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static SettingsPresenterFactory create(Provider<FragmentActivity> activityProvider,
      Provider<SettingsRegistry> settingsRegistryProvider,
      Provider<NetworkHostsProvider> networkHostsProvider,
      Provider<ReviewPreferences> analyticsProvider,
      Provider<NavigationHelper2> eventProvider,
      Provider<ProductDetailArguments> argumentsProvider) {
    return new SettingsPresenterFactory(activityProvider, settingsRegistryProvider, networkHostsProvider, analyticsProvider, eventProvider, argumentsProvider);
  }

  /**
   * The parameter names differ from the field names, but the positions match get(); keep them
   * aligned with the ProductDetailNavigator2 constructor.
   */
  public static ProductDetailNavigator2 newInstance(FragmentActivity activity,
      SettingsRegistry settingsRegistry, NetworkHostsProvider networkHostsProvider,
      ReviewPreferences analyticsService, NavigationHelper2 eventTracker,
      ProductDetailArguments productDetailArguments) {
    return new ProductDetailNavigator2(activity, settingsRegistry, networkHostsProvider, analyticsService, eventTracker, productDetailArguments);
  }
}
