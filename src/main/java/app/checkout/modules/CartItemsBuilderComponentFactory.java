/*
 * Supplies RegistrationFormBuilder2 instances to a Dagger graph: create stores six providers, get
 * resolves them and passes the results to provideInstance, which calls the constructor with the
 * same argument order. provideInstance is static, so code that already holds the dependencies can
 * build a form builder without any providers. The button-builder provider is handed over as is,
 * typed as javax.inject.Provider, which leaves the form builder to request button builders when it
 * needs them.
 */
package app.checkout.modules;

import android.content.Context;

import com.evtetra.common.appsettings.SettingsRegistry;

import checkout.modules.CheckoutSubmitButtonItem;

import core.IdGenerator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import layout.LayoutProvider;

/**
 * Dagger factory for RegistrationFormBuilder2. Every provider except the button builder is
 * resolved on each get, so each call yields a new binding with current dependencies.
 */
public final class CartItemsBuilderComponentFactory implements Factory<RegistrationFormBuilder2> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the ValidatorRegistry given as the form builder's second argument.
   */
  private final Provider<ValidatorRegistry> cartProvider;

  private final Provider<LayoutProvider> navigationProvider;

  /**
   * Never resolved here; the provider object itself is passed on.
   */
  private final Provider<CheckoutSubmitButtonItem.Builder> builderProvider;

  /**
   * Supplies the IdGenerator given as the form builder's fifth argument.
   */
  private final Provider<IdGenerator> configProvider;

  private final Provider<SettingsRegistry> settingsProvider;

  /**
   * Private, so instances come only from create.
   */
  private CartItemsBuilderComponentFactory(Provider<Context> contextProvider,
      Provider<ValidatorRegistry> cartProvider, Provider<LayoutProvider> navigationProvider,
      Provider<CheckoutSubmitButtonItem.Builder> builderProvider,
      Provider<IdGenerator> configProvider, Provider<SettingsRegistry> settingsProvider) {
    this.contextProvider = contextProvider;
    this.cartProvider = cartProvider;
    this.navigationProvider = navigationProvider;
    this.builderProvider = builderProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RegistrationFormBuilder2 get() {
    // Passing builderProvider rather than builderProvider.get() relies on this Dagger provider
    // being usable where provideInstance expects a javax.inject.Provider.
    return provideInstance(contextProvider.get(), cartProvider.get(), navigationProvider.get(), builderProvider, configProvider.get(), settingsProvider.get());
  }

  public static CartItemsBuilderComponentFactory create(
      Provider<Context> contextProvider,
      Provider<ValidatorRegistry> cartProvider,
      Provider<LayoutProvider> navigationProvider,
      Provider<CheckoutSubmitButtonItem.Builder> builderProvider,
      Provider<IdGenerator> configProvider,
      Provider<SettingsRegistry> settingsProvider) {
    return new CartItemsBuilderComponentFactory(contextProvider, cartProvider, navigationProvider, builderProvider, configProvider, settingsProvider);
  }

  public static RegistrationFormBuilder2 provideInstance(Context context,
      ValidatorRegistry cart, LayoutProvider navigation,
      javax.inject.Provider<CheckoutSubmitButtonItem.Builder> builder, IdGenerator config,
      SettingsRegistry settings) {
    return new RegistrationFormBuilder2(context, cart, navigation, builder, config, settings);
  }
}
