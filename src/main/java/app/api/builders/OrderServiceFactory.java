/*
 * Factory that produces a UserOrderHistoryApiBuilder from providers of Retrofit,
 * TokenExpirationDecorator, RetryDecorator and ErrorTransformer. create stores the providers
 * without calling them, so no dependency is resolved until get(). Each get() reads every provider
 * once and builds a new UserOrderHistoryApiBuilder through newInstance.
 */
package app.api.builders;

import app.network.errors.ErrorTransformer;
import app.cart.network.TokenExpirationDecorator;
import checkout.retry.RetryDecorator;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderServiceFactory implements Factory<UserOrderHistoryApiBuilder> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<TokenExpirationDecorator> tokenExpirationProvider;
  private final Provider<RetryDecorator> cacheProvider;
  private final Provider<ErrorTransformer> metricsProvider;

  private OrderServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<TokenExpirationDecorator> tokenExpirationProvider,
      Provider<RetryDecorator> cacheProvider, Provider<ErrorTransformer> metricsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.tokenExpirationProvider = tokenExpirationProvider;
    this.cacheProvider = cacheProvider;
    this.metricsProvider = metricsProvider;
  }

  public static OrderServiceFactory create(Provider<Retrofit> retrofitProvider,
      Provider<TokenExpirationDecorator> tokenExpirationProvider,
      Provider<RetryDecorator> cacheProvider, Provider<ErrorTransformer> metricsProvider) {
    return new OrderServiceFactory(retrofitProvider, tokenExpirationProvider, cacheProvider, metricsProvider);
  }

  /**
   * Direct construction path taking already resolved dependencies. They come in the order the
   * builder's constructor expects: retrofit, token expiration, cache, metrics.
   */
  public static UserOrderHistoryApiBuilder newInstance(Retrofit retrofit,
      TokenExpirationDecorator tokenExpiration, RetryDecorator cache, ErrorTransformer metrics) {
    return new UserOrderHistoryApiBuilder(retrofit, tokenExpiration, cache, metrics);
  }

  @Override
  public UserOrderHistoryApiBuilder get() {
    // Provider calls run left to right, so tokenExpirationProvider is resolved after
    // retrofitProvider and before the other two.
    return newInstance(retrofitProvider.get(), tokenExpirationProvider.get(), cacheProvider.get(), metricsProvider.get());
  }
}
