/*
 * Factory that produces PaymentMethodsTokenizationApiBuilder instances from providers of Retrofit,
 * RetryDecorator, ErrorTransformer and TokenExpirationDecorator. create stores the providers
 * untouched. get() reads one value from each, in the builder's constructor order, and hands them
 * to newInstance. Every get() therefore returns a new builder holding its own Retrofit proxy.
 */
package app.api.builders;

import app.network.errors.ErrorTransformer;
import app.cart.network.TokenExpirationDecorator;
import checkout.retry.RetryDecorator;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentMethodsTokenizationApiBuilderFactory implements Factory<PaymentMethodsTokenizationApiBuilder> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<RetryDecorator> cacheProvider;
  private final Provider<ErrorTransformer> metricsProvider;
  private final Provider<TokenExpirationDecorator> tokenProvider;

  private PaymentMethodsTokenizationApiBuilderFactory(Provider<Retrofit> retrofitProvider,
      Provider<RetryDecorator> cacheProvider, Provider<ErrorTransformer> metricsProvider,
      Provider<TokenExpirationDecorator> tokenProvider) {
    this.retrofitProvider = retrofitProvider;
    this.cacheProvider = cacheProvider;
    this.metricsProvider = metricsProvider;
    this.tokenProvider = tokenProvider;
  }

  public static PaymentMethodsTokenizationApiBuilderFactory create(Provider<Retrofit> retrofitProvider,
      Provider<RetryDecorator> cacheProvider, Provider<ErrorTransformer> metricsProvider,
      Provider<TokenExpirationDecorator> tokenProvider) {
    return new PaymentMethodsTokenizationApiBuilderFactory(retrofitProvider, cacheProvider, metricsProvider, tokenProvider);
  }

  /**
   * Resolved values go straight to the builder constructor: cache becomes cacheConfig, metrics
   * becomes metricsConfig and token becomes tokenConfig.
   */
  public static PaymentMethodsTokenizationApiBuilder newInstance(Retrofit retrofit,
      RetryDecorator cache, ErrorTransformer metrics, TokenExpirationDecorator token) {
    return new PaymentMethodsTokenizationApiBuilder(retrofit, cache, metrics, token);
  }

  @Override
  public PaymentMethodsTokenizationApiBuilder get() {
    // Each call invokes all four providers once. Any exception from a provider propagates, and no
    // builder is made.
    return newInstance(retrofitProvider.get(), cacheProvider.get(), metricsProvider.get(), tokenProvider.get());
  }
}
