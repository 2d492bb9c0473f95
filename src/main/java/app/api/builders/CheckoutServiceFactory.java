/*
 * Factory that creates a UserNicknameApiBuilder from four providers: Retrofit, ErrorTransformer,
 * RetryDecorator and TokenExpirationDecorator. create stores the providers, and they are only read
 * in get(). get() fetches one value from each, in constructor order, and passes them to
 * newInstance, so every call gives a fresh builder.
 */
package app.api.builders;

import app.network.errors.ErrorTransformer;
import app.cart.network.TokenExpirationDecorator;
import checkout.retry.RetryDecorator;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutServiceFactory implements Factory<UserNicknameApiBuilder> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<ErrorTransformer> metricsProvider;
  private final Provider<RetryDecorator> cacheProvider;
  private final Provider<TokenExpirationDecorator> sessionProvider;

  private CheckoutServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<ErrorTransformer> metricsProvider, Provider<RetryDecorator> cacheProvider,
      Provider<TokenExpirationDecorator> sessionProvider) {
    this.retrofitProvider = retrofitProvider;
    this.metricsProvider = metricsProvider;
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
  }

  public static CheckoutServiceFactory create(Provider<Retrofit> retrofitProvider,
      Provider<ErrorTransformer> metricsProvider, Provider<RetryDecorator> cacheProvider,
      Provider<TokenExpirationDecorator> sessionProvider) {
    return new CheckoutServiceFactory(retrofitProvider, metricsProvider, cacheProvider, sessionProvider);
  }

  /**
   * Parameter order mirrors the UserNicknameApiBuilder constructor. The four types all differ, so
   * a mismatched order fails to compile rather than silently swapping dependencies.
   */
  public static UserNicknameApiBuilder newInstance(Retrofit retrofit, ErrorTransformer metrics,
      RetryDecorator cache, TokenExpirationDecorator session) {
    return new UserNicknameApiBuilder(retrofit, metrics, cache, session);
  }

  @Override
  public UserNicknameApiBuilder get() {
    // Providers are resolved left to right, so an exception from an earlier one means the later
    // ones are never called.
    return newInstance(retrofitProvider.get(), metricsProvider.get(), cacheProvider.get(), sessionProvider.get());
  }
}
