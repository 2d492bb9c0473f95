/*
 * Dagger Factory for NavItemRouteAction: create keeps four providers, and each get() resolves each
 * of them once and passes them to newInstance, producing a new action per call. newInstance is the
 * direct route when the settings registry, bundle builder, encoder and router are already in hand.
 * Nothing is cached here, so whether dependencies are shared between actions depends on what the
 * providers return.
 */
package app.navigation;

import app.nav.NavigationHelper2;
import com.evtetra.common.appsettings.SettingsRegistry;
import dagger.internal.Factory;
import dagger.internal.Provider;
import routing.BundleBuilder;
import routing.NavStateEncoder;

public final class NavItemRouteActionFactory implements Factory<NavItemRouteAction> {
  private final Provider<SettingsRegistry> settingsProvider;

  private final Provider<BundleBuilder> bundleBuilderProvider;

  private final Provider<NavStateEncoder> navStateEncoderProvider;

  private final Provider<NavigationHelper2> routerProvider;

  private NavItemRouteActionFactory(
          Provider<SettingsRegistry> settingsProvider,
          Provider<BundleBuilder> bundleBuilderProvider,
          Provider<NavStateEncoder> navStateEncoderProvider,
          Provider<NavigationHelper2> routerProvider) {
    this.settingsProvider = settingsProvider;
    this.bundleBuilderProvider = bundleBuilderProvider;
    this.navStateEncoderProvider = navStateEncoderProvider;
    this.routerProvider = routerProvider;
  }

  public static NavItemRouteActionFactory create(
          Provider<SettingsRegistry> settingsProvider,
          Provider<BundleBuilder> bundleBuilderProvider,
          Provider<NavStateEncoder> navStateEncoderProvider,
          Provider<NavigationHelper2> routerProvider) {
    return new NavItemRouteActionFactory(
            settingsProvider, bundleBuilderProvider, navStateEncoderProvider, routerProvider);
  }

  public static NavItemRouteAction newInstance(
          SettingsRegistry settingsRegistry,
          BundleBuilder bundleBuilder,
          NavStateEncoder navStateEncoder,
          NavigationHelper2 router) {
    return new NavItemRouteAction(settingsRegistry, bundleBuilder, navStateEncoder, router);
  }

  @Override
  public NavItemRouteAction get() {
    // Providers are resolved in the same order as the constructor parameters; all four types
    // differ, so a misordering here would not compile.
    return newInstance(
            settingsProvider.get(),
            bundleBuilderProvider.get(),
            navStateEncoderProvider.get(),
            routerProvider.get());
  }
}
