package app.navigation;

import abtest.PlpAbVariant;
import app.nav.NavigationHelper2;
import com.evtetra.common.appsettings.SettingsRegistry;
import navsupport.NavigationArgsFactory;

/**
 * Builds a new SearchHandler per get(), resolving each dependency from its provider at call time,
 * including the registry the handler accepts but does not keep.
 */
public final class SearchHandlerFactory implements yq0.e_2<SearchHandler> {
  private final yq0.j_2<SettingsRegistry> settingsRegistryProvider;

  private final yq0.j_2<NavigationArgsFactory> argsFactoryProvider;

  private final yq0.j_2<NavigationHelper2> navigatorProvider;

  private final yq0.j_2<PlpAbVariant> plpAbVariantProvider;

  private SearchHandlerFactory(yq0.j_2<SettingsRegistry> settingsRegistryProvider,
      yq0.j_2<NavigationArgsFactory> argsFactoryProvider,
      yq0.j_2<NavigationHelper2> navigatorProvider,
      yq0.j_2<PlpAbVariant> plpAbVariantProvider) {
    this.settingsRegistryProvider = settingsRegistryProvider;
    this.argsFactoryProvider = argsFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.plpAbVariantProvider = plpAbVariantProvider;
  }

  @Override
  public SearchHandler get() {
    // Provider order must match the SearchHandler constructor signature.
    return newInstance(settingsRegistryProvider.get(), argsFactoryProvider.get(), navigatorProvider.get(), plpAbVariantProvider.get());
  }

  public static SearchHandlerFactory create(yq0.j_2<SettingsRegistry> settingsRegistryProvider,
      yq0.j_2<NavigationArgsFactory> argsFactoryProvider,
      yq0.j_2<NavigationHelper2> navigatorProvider,
      yq0.j_2<PlpAbVariant> plpAbVariantProvider) {
    return new SearchHandlerFactory(settingsRegistryProvider, argsFactoryProvider, navigatorProvider, plpAbVariantProvider);
  }

  /**
   * Static construction path for callers holding resolved dependencies.
   */
  public static SearchHandler newInstance(SettingsRegistry registry, NavigationArgsFactory argsFactory,
      NavigationHelper2 navigator, PlpAbVariant plpAbVariant) {
    return new SearchHandler(registry, argsFactory, navigator, plpAbVariant);
  }
}
