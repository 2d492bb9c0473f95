/*
 * Dagger Factory for RefinementRouteAction with five providers: settings registry, bundle builder,
 * navigation state encoder, router and the PLP A/B switch. get() resolves all five and hands them
 * to newInstance, which builds the action from objects the caller already holds. Every get()
 * returns a new action, and nothing is cached.
 */
package app.navigation;

import app.nav.NavigationHelper2;
import abtest.Switchable;
import com.evtetra.common.appsettings.SettingsRegistry;
import dagger.internal.Factory;
import dagger.internal.Provider;
import routing.BundleBuilder;
import routing.NavStateEncoder;

public final class RefinementRouteActionFactory implements Factory<RefinementRouteAction> {
  private final Provider<SettingsRegistry> settingsProvider;

  private final Provider<BundleBuilder> bundleBuilderProvider;

  private final Provider<NavStateEncoder> navStateEncoderProvider;

  private final Provider<NavigationHelper2> routerProvider;

  private final Provider<Switchable> plpAbTestProvider;

  private RefinementRouteActionFactory(
          Provider<SettingsRegistry> settingsProvider,
          Provider<BundleBuilder> bundleBuilderProvider,
          Provider<NavStateEncoder> navStateEncoderProvider,
          Provider<NavigationHelper2> routerProvider,
          Provider<Switchable> plpAbTestProvider) {
    this.settingsProvider = settingsProvider;
    this.bundleBuilderProvider = bundleBuilderProvider;
    this.navStateEncoderProvider = navStateEncoderProvider;
    this.routerProvider = routerProvider;
    this.plpAbTestProvider = plpAbTestProvider;
  }

  /**
   * create only wires the providers and resolves none of them, so the dependencies are first
   * obtained on get().
   */
  public static RefinementRouteActionFactory create(
          Provider<SettingsRegistry> settingsProvider,
          Provider<BundleBuilder> bundleBuilderProvider,
          Provider<NavStateEncoder> navStateEncoderProvider,
          Provider<NavigationHelper2> routerProvider,
          Provider<Switchable> plpAbTestProvider) {
    return new RefinementRouteActionFactory(
            settingsProvider,
            bundleBuilderProvider,
            navStateEncoderProvider,
            routerProvider,
            plpAbTestProvider);
  }

  public static RefinementRouteAction newInstance(
          SettingsRegistry settingsRegistry,
          BundleBuilder bundleBuilder,
          NavStateEncoder navStateEncoder,
          NavigationHelper2 router,
          Switchable plpAbTest) {
    return new RefinementRouteAction(
            settingsRegistry, bundleBuilder, navStateEncoder, router, plpAbTest);
  }

  @Override
  public RefinementRouteAction get() {
    // Each provider is asked once per call, in constructor order; because all five parameter types
    // differ, a misordering here fails to compile rather than passing the wrong object.
    return newInstance(
            settingsProvider.get(),
            bundleBuilderProvider.get(),
            navStateEncoderProvider.get(),
            routerProvider.get(),
            plpAbTestProvider.get());
  }
}
