/*
 * Factory that builds a new EnergyLabelNavHandler on each get() from the NavigationHelper and the
 * SettingsRegistry its two providers yield at that moment. Arguments go router first and settings
 * second, matching the handler's constructor. That order is the reverse of the one
 * NavItemRouteAction and RefinementRouteAction use for these two dependencies.
 */
package app.navigation;

import app.nav.NavigationHelper;
import com.evtetra.common.appsettings.SettingsRegistry;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsRouteActionFactory implements Factory<EnergyLabelNavHandler> {
  private final Provider<NavigationHelper> routerProvider;

  private final Provider<SettingsRegistry> settingsProvider;

  private SettingsRouteActionFactory(
          Provider<NavigationHelper> routerProvider, Provider<SettingsRegistry> settingsProvider) {
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SettingsRouteActionFactory create(
          Provider<NavigationHelper> routerProvider, Provider<SettingsRegistry> settingsProvider) {
    return new SettingsRouteActionFactory(routerProvider, settingsProvider);
  }

  public static EnergyLabelNavHandler newInstance(
          NavigationHelper router, SettingsRegistry settingsRegistry) {
    return new EnergyLabelNavHandler(router, settingsRegistry);
  }

  @Override
  public EnergyLabelNavHandler get() {
    return newInstance(routerProvider.get(), settingsProvider.get());
  }
}
