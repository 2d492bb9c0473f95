/*
 * Factory that supplies PaymentMethodApiBuilder instances from six providers: Retrofit,
 * RetryDecorator, ErrorTransformer, TokenExpirationDecorator, CartErrorHandler and
 * CartRetryPolicy. create only stores the providers. get() resolves one value from each and passes
 * them to newInstance, which calls the builder constructor directly. Each get() therefore returns
 * a new builder whose chain is still just the Retrofit proxy.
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

public final class PaymentMethodApiBuilderFactory implements Factory<PaymentMethodApiBuilder> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<RetryDecorator> cacheProvider;
  private final Provider<ErrorTransformer> metricsProvider;
  private final Provider<TokenExpirationDecorator> tokenExpirationProvider;
  private final Provider<CartErrorHandler> errorConfigProvider;
  private final Provider<CartRetryPolicy> retryConfigProvider;

  /**
   * Private, so instances come only through create.
   */
  private PaymentMethodApiBuilderFactory(Provider<Retrofit> retrofitProvider,
      Provider<RetryDecorator> cacheProvider, Provider<ErrorTransformer> metricsProvider,
      Provider<TokenExpirationDecorator> tokenExpirationProvider,
      Provider<CartErrorHandler> errorConfigProvider,
      Provider<CartRetryPolicy> retryConfigProvider) {
    this.retrofitProvider = retrofitProvider;
    this.cacheProvider = cacheProvider;
    this.metricsProvider = metricsProvider;
    this.tokenExpirationProvider = tokenExpirationProvider;
    this.errorConfigProvider = errorConfigProvider;
    this.retryConfigProvider = retryConfigProvider;
  }

  /**
   * Static entry point used to wire the factory; it does not call any provider.
   */
  public static PaymentMethodApiBuilderFactory create(Provider<Retrofit> retrofitProvider,
      Provider<RetryDecorator> cacheProvider, Provider<ErrorTransformer> metricsProvider,
      Provider<TokenExpirationDecorator> tokenExpirationProvider,
      Provider<CartErrorHandler> errorConfigProvider,
      Provider<CartRetryPolicy> retryConfigProvider) {
    return new PaymentMethodApiBuilderFactory(retrofitProvider, cacheProvider, metricsProvider,
        tokenExpirationProvider, errorConfigProvider, retryConfigProvider);
  }

  /**
   * Parameter order must line up with PaymentMethodApiBuilder's constructor. The RetryDecorator
   * becomes its etagConfig and the ErrorTransformer its genericErrorConfig.
   */
  public static PaymentMethodApiBuilder newInstance(Retrofit retrofit, RetryDecorator cache,
      ErrorTransformer metrics, TokenExpirationDecorator tokenExpiration,
      CartErrorHandler errorConfig, CartRetryPolicy retryConfig) {
    return new PaymentMethodApiBuilder(retrofit, cache, metrics, tokenExpiration, errorConfig, retryConfig);
  }

  @Override
  public PaymentMethodApiBuilder get() {
    // Providers are read left to right in constructor order. If any provider throws, the exception
    // propagates and no builder is created.
    return newInstance(retrofitProvider.get(), cacheProvider.get(), metricsProvider.get(),
        tokenExpirationProvider.get(), errorConfigProvider.get(), retryConfigProvider.get());
  }
}
