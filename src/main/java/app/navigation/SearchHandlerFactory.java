package app.navigation;

import abtest.Switchable;
import app.nav.NavigationHelper2;
import com.evtetra.common.appsettings.SettingsRegistry;
import navsupport.NavigationArgsFactory;

/**
 * Dagger factory for SearchHandler. It holds four providers matching the constructor parameters,
 * and each get() reads all of them and returns a new handler through newInstance. create is the
 * public way to obtain the factory since its constructor is private, and newInstance builds a
 * handler directly when the caller already holds the four dependencies.
 */
public final class SearchHandlerFactory implements dagger.internal.Factory<SearchHandler> {
  private final dagger.internal.Provider<SettingsRegistry> settingsRegistryProvider;

  private final dagger.internal.Provider<NavigationArgsFactory> argsFactoryProvider;

  private final dagger.internal.Provider<NavigationHelper2> navigatorProvider;

  private final dagger.internal.Provider<Switchable> plpAbVariantProvider;

  private SearchHandlerFactory(dagger.internal.Provider<SettingsRegistry> settingsRegistryProvider,
      dagger.internal.Provider<NavigationArgsFactory> argsFactoryProvider,
      dagger.internal.Provider<NavigationHelper2> navigatorProvider,
      dagger.internal.Provider<Switchable> plpAbVariantProvider) {
    this.settingsRegistryProvider = settingsRegistryProvider;
    this.argsFactoryProvider = argsFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.plpAbVariantProvider = plpAbVariantProvider;
  }

  /**
   * Reads every provider, including the settings registry, on each call before constructing the
   * handler.
   */
  @Override
  public SearchHandler get() {
    return newInstance(settingsRegistryProvider.get(), argsFactoryProvider.get(), navigatorProvider.get(), plpAbVariantProvider.get());
  }

  /**
   * Only captures the providers; resolving them waits until get().
   */
  public static SearchHandlerFactory create(dagger.internal.Provider<SettingsRegistry> settingsRegistryProvider,
      dagger.internal.Provider<NavigationArgsFactory> argsFactoryProvider,
      dagger.internal.Provider<NavigationHelper2> navigatorProvider,
      dagger.internal.Provider<Switchable> plpAbVariantProvider) {
    return new SearchHandlerFactory(settingsRegistryProvider, argsFactoryProvider, navigatorProvider, plpAbVariantProvider);
  }

  /**
   * Passes all four arguments to the constructor in the same order.
   */
  public static SearchHandler newInstance(SettingsRegistry registry, NavigationArgsFactory argsFactory,
      NavigationHelper2 navigator, Switchable plpAbVariant) {
    return new SearchHandler(registry, argsFactory, navigator, plpAbVariant);
  }
}
