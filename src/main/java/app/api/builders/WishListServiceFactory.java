/*
 * Factory that supplies PaymentOptionsApiBuilder instances from six providers: Retrofit,
 * ErrorTransformer, TokenExpirationDecorator, RetryDecorator, CartErrorHandler and
 * CartRetryPolicy. create holds the providers without calling them. get() resolves each once, in
 * that order, and forwards the values to newInstance, which invokes the PaymentOptionsApiBuilder
 * constructor. Every get() call results in a new builder.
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

public final class WishListServiceFactory implements Factory<PaymentOptionsApiBuilder> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<ErrorTransformer> metricsProvider;
  private final Provider<TokenExpirationDecorator> tokenProvider;
  private final Provider<RetryDecorator> cacheProvider;
  private final Provider<CartErrorHandler> errorConfigProvider;
  private final Provider<CartRetryPolicy> retryConfigProvider;

  /**
   * Private; create is the only way to obtain an instance.
   */
  private WishListServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<ErrorTransformer> metricsProvider, Provider<TokenExpirationDecorator> tokenProvider,
      Provider<RetryDecorator> cacheProvider, Provider<CartErrorHandler> errorConfigProvider,
      Provider<CartRetryPolicy> retryConfigProvider) {
    this.retrofitProvider = retrofitProvider;
    this.metricsProvider = metricsProvider;
    this.tokenProvider = tokenProvider;
    this.cacheProvider = cacheProvider;
    this.errorConfigProvider = errorConfigProvider;
    this.retryConfigProvider = retryConfigProvider;
  }

  public static WishListServiceFactory create(Provider<Retrofit> retrofitProvider,
      Provider<ErrorTransformer> metricsProvider, Provider<TokenExpirationDecorator> tokenProvider,
      Provider<RetryDecorator> cacheProvider, Provider<CartErrorHandler> errorConfigProvider,
      Provider<CartRetryPolicy> retryConfigProvider) {
    return new WishListServiceFactory(retrofitProvider, metricsProvider, tokenProvider,
        cacheProvider, errorConfigProvider, retryConfigProvider);
  }

  /**
   * Parameter order differs from the shipping address and payment method factories: here the
   * ErrorTransformer comes before the TokenExpirationDecorator and RetryDecorator. It must match
   * the PaymentOptionsApiBuilder constructor.
   */
  public static PaymentOptionsApiBuilder newInstance(Retrofit retrofit, ErrorTransformer metrics,
      TokenExpirationDecorator token, RetryDecorator cache, CartErrorHandler errorConfig,
      CartRetryPolicy retryConfig) {
    return new PaymentOptionsApiBuilder(retrofit, metrics, token, cache, errorConfig,
        retryConfig);
  }

  @Override
  public PaymentOptionsApiBuilder get() {
    // Providers are read left to right; an exception from any of them stops construction.
    return newInstance(retrofitProvider.get(), metricsProvider.get(), tokenProvider.get(),
        cacheProvider.get(), errorConfigProvider.get(), retryConfigProvider.get());
  }
}
