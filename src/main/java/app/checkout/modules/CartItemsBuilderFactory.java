/*
 * Dagger factory that builds a new CartItemsBuilder on every get, resolving the IdGenerator,
 * BraintreeConfiguration, Context and SettingsRegistry providers at that moment. Because the
 * CartItemsBuilder constructor draws four ids from the IdGenerator, each get takes four more ids
 * from it.
 */
package app.checkout.modules;

import android.content.Context;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.interfaces.BraintreeConfiguration;

import core.IdGenerator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartItemsBuilderFactory implements Factory<CartItemsBuilder> {
  /**
   * Supplies the IdGenerator, the first constructor argument.
   */
  private final Provider<IdGenerator> configProvider;

  private final Provider<BraintreeConfiguration> braintreeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsRegistry> settingsProvider;

  /**
   * Private, so instances come only from create.
   */
  private CartItemsBuilderFactory(Provider<IdGenerator> configProvider,
      Provider<BraintreeConfiguration> braintreeProvider, Provider<Context> contextProvider,
      Provider<SettingsRegistry> settingsProvider) {
    this.configProvider = configProvider;
    this.braintreeProvider = braintreeProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CartItemsBuilder get() {
    // Providers are resolved in constructor-parameter order on each call, so a get never reuses
    // values from an earlier call.
    return provideInstance(configProvider.get(), braintreeProvider.get(), contextProvider.get(), settingsProvider.get());
  }

  public static CartItemsBuilderFactory create(Provider<IdGenerator> configProvider,
      Provider<BraintreeConfiguration> braintreeProvider,
      Provider<Context> contextProvider, Provider<SettingsRegistry> settingsProvider) {
    return new CartItemsBuilderFactory(configProvider, braintreeProvider, contextProvider, settingsProvider);
  }

  public static CartItemsBuilder provideInstance(IdGenerator config,
      BraintreeConfiguration braintree, Context context, SettingsRegistry settings) {
    return new CartItemsBuilder(config, braintree, context, settings);
  }
}
