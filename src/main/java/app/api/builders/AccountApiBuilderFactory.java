/*
 * Dagger factory that supplies a CheckoutProductApiBuilder from three providers: a Retrofit
 * instance, a RetryDecorator and an ErrorTransformer. Callers obtain the factory through create.
 * get asks each provider for a value and passes them to newInstance, which calls the builder's
 * constructor in that same order.
 */
package app.api.builders;

import app.network.errors.ErrorTransformer;
import retrofit2.Retrofit;
import checkout.retry.RetryDecorator;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountApiBuilderFactory implements Factory<CheckoutProductApiBuilder> {
  private final Provider<Retrofit> apiProvider;

  private final Provider<RetryDecorator> sessionStoreProvider;

  private final Provider<ErrorTransformer> clientConfigProvider;

  private AccountApiBuilderFactory(Provider<Retrofit> apiProvider,
      Provider<RetryDecorator> sessionStoreProvider, Provider<ErrorTransformer> clientConfigProvider) {
    this.apiProvider = apiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  /**
   * Each call asks the providers for their values at call time and returns a new builder, since
   * the factory keeps no builder of its own.
   */
  @Override
  public CheckoutProductApiBuilder get() {
    return newInstance(apiProvider.get(), sessionStoreProvider.get(), clientConfigProvider.get());
  }

  public static AccountApiBuilderFactory create(Provider<Retrofit> apiProvider,
      Provider<RetryDecorator> sessionStoreProvider,
      Provider<ErrorTransformer> clientConfigProvider) {
    return new AccountApiBuilderFactory(apiProvider, sessionStoreProvider, clientConfigProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies; its argument order matches
   * get and the builder's constructor.
   */
  public static CheckoutProductApiBuilder newInstance(Retrofit retrofit,
      RetryDecorator sessionStore, ErrorTransformer clientConfig) {
    return new CheckoutProductApiBuilder(retrofit, sessionStore, clientConfig);
  }
}
