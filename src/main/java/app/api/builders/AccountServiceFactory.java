/*
 * Dagger factory that builds a ForgotPasswordApiBuilder from three providers: a Retrofit instance,
 * a RetryDecorator and an ErrorTransformer. create only stores the providers. get() asks each
 * provider for a value on every call and hands the values to newInstance, so each get() returns a
 * new builder.
 */
package app.api.builders;

import app.network.errors.ErrorTransformer;
import checkout.retry.RetryDecorator;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountServiceFactory implements Factory<ForgotPasswordApiBuilder> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<RetryDecorator> cacheProvider;
  private final Provider<ErrorTransformer> metricsProvider;

  private AccountServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<RetryDecorator> cacheProvider, Provider<ErrorTransformer> metricsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.cacheProvider = cacheProvider;
    this.metricsProvider = metricsProvider;
  }

  public static AccountServiceFactory create(Provider<Retrofit> retrofitProvider,
      Provider<RetryDecorator> cacheProvider, Provider<ErrorTransformer> metricsProvider) {
    return new AccountServiceFactory(retrofitProvider, cacheProvider, metricsProvider);
  }

  /**
   * Static path for callers that already hold the three values. The arguments go unchanged into
   * the ForgotPasswordApiBuilder constructor in this order.
   */
  public static ForgotPasswordApiBuilder newInstance(Retrofit retrofit, RetryDecorator cache,
      ErrorTransformer metrics) {
    return new ForgotPasswordApiBuilder(retrofit, cache, metrics);
  }

  @Override
  public ForgotPasswordApiBuilder get() {
    return newInstance(retrofitProvider.get(), cacheProvider.get(), metricsProvider.get());
  }
}
