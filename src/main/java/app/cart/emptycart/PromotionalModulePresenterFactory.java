/*
 * Supplies PromotionalModulePresenter instances for dependency injection. On every call, get pulls
 * a navigator and a settings registry from their providers and passes them in constructor order to
 * newInstance, which builds a new presenter each time. create builds the factory from the two
 * providers.
 */
package app.cart.emptycart;

import com.evtetra.common.appsettings.SettingsRegistry;

import navigation.Navigator2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromotionalModulePresenterFactory implements Factory<PromotionalModulePresenter> {
  private final Provider<Navigator2> navigatorProvider;

  private final Provider<SettingsRegistry> settingsProvider;

  private PromotionalModulePresenterFactory(Provider<Navigator2> navigatorProvider,
      Provider<SettingsRegistry> settingsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PromotionalModulePresenter get() {
    // Both providers are asked on each call, so whether presenters share a navigator or registry
    // depends on their bindings.
    return newInstance(navigatorProvider.get(), settingsProvider.get());
  }

  public static PromotionalModulePresenterFactory create(Provider<Navigator2> navigatorProvider,
      Provider<SettingsRegistry> settingsProvider) {
    return new PromotionalModulePresenterFactory(navigatorProvider, settingsProvider);
  }

  public static PromotionalModulePresenter newInstance(Navigator2 navigator,
      SettingsRegistry settings) {
    return new PromotionalModulePresenter(navigator, settings);
  }
}
