/*
 * create and the private constructor only store the two providers, while the static provide takes
 * resolved values and so can build a CartTotalsFactoryImpl with no provider at all.
 */
package app.injection;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.CartScreenFactory;
import app.checkout.modules.CheckoutModules2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory giving a new CartTotalsFactoryImpl per get() from the current
 * params restorer and screen factory.
 */
public final class ConfigFactory implements Factory<CartTotalsFactoryImpl> {
  private final Provider<ModuleRestorer<CheckoutModules2>> paramsProvider;

  private final Provider<CartScreenFactory> resourceProvider;

  private ConfigFactory(Provider<ModuleRestorer<CheckoutModules2>> paramsProvider,
      Provider<CartScreenFactory> resourceProvider) {
    this.paramsProvider = paramsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CartTotalsFactoryImpl get() {
    // The ModuleRestorer is resolved here, so the new CartTotalsFactoryImpl receives a restorer
    // value rather than its provider.
    return provide(paramsProvider.get(), resourceProvider.get());
  }

  public static ConfigFactory create(Provider<ModuleRestorer<CheckoutModules2>> paramsProvider,
      Provider<CartScreenFactory> resourceProvider) {
    return new ConfigFactory(paramsProvider, resourceProvider);
  }

  public static CartTotalsFactoryImpl provide(ModuleRestorer<CheckoutModules2> params,
      CartScreenFactory resource) {
    return new CartTotalsFactoryImpl(params, resource);
  }
}
