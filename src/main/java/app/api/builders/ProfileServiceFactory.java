/*
 * Factory that assembles PaymentMethodTokenizationSessionApiBuilder instances from five providers:
 * Retrofit, ErrorTransformer, TokenExpirationDecorator, RetryDecorator and HeadersFilter. create
 * captures the providers, and they are not touched until get(). get() resolves each once, in that
 * order, and passes the results to newInstance. Each get() therefore yields a new builder; whether
 * the dependencies themselves are shared depends on the providers.
 */
package app.api.builders;

import app.checkout9.HeadersFilter;
import app.network.errors.ErrorTransformer;
import app.cart.network.TokenExpirationDecorator;
import checkout.retry.RetryDecorator;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileServiceFactory implements Factory<PaymentMethodTokenizationSessionApiBuilder> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<ErrorTransformer> metricsProvider;
  private final Provider<TokenExpirationDecorator> tokenProvider;
  private final Provider<RetryDecorator> cacheProvider;
  private final Provider<HeadersFilter> configProvider;

  /**
   * Private; instances come from create.
   */
  private ProfileServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<ErrorTransformer> metricsProvider, Provider<TokenExpirationDecorator> tokenProvider,
      Provider<RetryDecorator> cacheProvider, Provider<HeadersFilter> configProvider) {
    this.retrofitProvider = retrofitProvider;
    this.metricsProvider = metricsProvider;
    this.tokenProvider = tokenProvider;
    this.cacheProvider = cacheProvider;
    this.configProvider = configProvider;
  }

  public static ProfileServiceFactory create(Provider<Retrofit> retrofitProvider,
      Provider<ErrorTransformer> metricsProvider, Provider<TokenExpirationDecorator> tokenProvider,
      Provider<RetryDecorator> cacheProvider, Provider<HeadersFilter> configProvider) {
    return new ProfileServiceFactory(retrofitProvider, metricsProvider, tokenProvider, cacheProvider, configProvider);
  }

  /**
   * Parameter order follows the PaymentMethodTokenizationSessionApiBuilder constructor: retrofit,
   * metrics, token, cache, then the HeadersFilter.
   */
  public static PaymentMethodTokenizationSessionApiBuilder newInstance(Retrofit retrofit,
      ErrorTransformer metrics, TokenExpirationDecorator token, RetryDecorator cache,
      HeadersFilter config) {
    return new PaymentMethodTokenizationSessionApiBuilder(retrofit, metrics, token, cache, config);
  }

  @Override
  public PaymentMethodTokenizationSessionApiBuilder get() {
    // The HeadersFilter from configProvider is resolved last, after the other four providers.
    return newInstance(retrofitProvider.get(), metricsProvider.get(), tokenProvider.get(), cacheProvider.get(), configProvider
        .get());
  }
}
