/*
 * Factory that creates ShippingAddressApiBuilder instances from six providers: Retrofit,
 * RetryDecorator, ErrorTransformer, TokenExpirationDecorator, CartErrorHandler and
 * CartRetryPolicy. create merely stores them. get() resolves each provider once, in the builder's
 * constructor order, and passes the results to newInstance. Every get() thus returns a new builder
 * whose chain is only the Retrofit proxy until add methods are called.
 */
package app.api.builders;

import api.decorators.CartErrorHandler;
import app.checkout.api.CartRetryPolicy;
import app.network.errors.ErrorTransformer;
import app.cart.network.TokenExpirationDecorator;
import checkout.retry.RetryDecorator;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShippingAddressApiBuilderFactory implements Factory<ShippingAddressApiBuilder> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<RetryDecorator> cacheProvider;
  private final Provider<ErrorTransformer> metricsProvider;
  private final Provider<TokenExpirationDecorator> tokenExpirationProvider;
  private final Provider<CartErrorHandler> errorConfigProvider;
  private final Provider<CartRetryPolicy> retryConfigProvider;

  /**
   * Private, so the factory is obtained through create.
   */
  private ShippingAddressApiBuilderFactory(Provider<Retrofit> retrofitProvider,
      Provider<RetryDecorator> cacheProvider, Provider<ErrorTransformer> metricsProvider,
      Provider<TokenExpirationDecorator> tokenExpirationProvider,
      Provider<CartErrorHandler> errorConfigProvider, Provider<CartRetryPolicy> retryConfigProvider) {
    this.retrofitProvider = retrofitProvider;
    this.cacheProvider = cacheProvider;
    this.metricsProvider = metricsProvider;
    this.tokenExpirationProvider = tokenExpirationProvider;
    this.errorConfigProvider = errorConfigProvider;
    this.retryConfigProvider = retryConfigProvider;
  }

  /**
   * Wires the providers without resolving any of them.
   */
  public static ShippingAddressApiBuilderFactory create(Provider<Retrofit> retrofitProvider,
      Provider<RetryDecorator> cacheProvider, Provider<ErrorTransformer> metricsProvider,
      Provider<TokenExpirationDecorator> tokenExpirationProvider,
      Provider<CartErrorHandler> errorConfigProvider, Provider<CartRetryPolicy> retryConfigProvider) {
    return new ShippingAddressApiBuilderFactory(retrofitProvider, cacheProvider, metricsProvider,
        tokenExpirationProvider, errorConfigProvider, retryConfigProvider);
  }

  /**
   * After the Retrofit, the values map in order onto the builder's cacheConfig, metricsConfig,
   * tokenExpirationConfig, errorConfig and retryConfig.
   */
  public static ShippingAddressApiBuilder newInstance(Retrofit retrofit, RetryDecorator cache,
      ErrorTransformer metrics, TokenExpirationDecorator tokenExpiration,
      CartErrorHandler errorConfig, CartRetryPolicy retryConfig) {
    return new ShippingAddressApiBuilder(retrofit, cache, metrics, tokenExpiration, errorConfig,
        retryConfig);
  }

  @Override
  public ShippingAddressApiBuilder get() {
    // If a provider throws, the exception propagates and no builder is created.
    return newInstance(retrofitProvider.get(), cacheProvider.get(), metricsProvider.get(),
        tokenExpirationProvider.get(), errorConfigProvider.get(), retryConfigProvider.get());
  }

}
