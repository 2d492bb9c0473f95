/*
 * Dagger factory that provides a UserCollectionsApiBuilder from four providers. create stores
 * them. get resolves each one per call and passes the values to newInstance, which calls the
 * builder's constructor. Each get returns a new builder holding only the base UserCollectionsApi.
 */
package app.api.builders;

import app.network.errors.ErrorTransformer;
import app.cart.network.TokenExpirationDecorator;
import retrofit2.Retrofit;
import checkout.retry.RetryDecorator;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserCollectionsApiBuilderFactory implements Factory<UserCollectionsApiBuilder> {
  private final Provider<Retrofit> apiProvider;

  private final Provider<RetryDecorator> sessionStoreProvider;

  /**
   * Unlike the other factories in this package, the TokenExpirationDecorator comes before the
   * ErrorTransformer in every argument list here.
   */
  private final Provider<TokenExpirationDecorator> retryPolicyProvider;

  private final Provider<ErrorTransformer> clientConfigProvider;

  private UserCollectionsApiBuilderFactory(Provider<Retrofit> apiProvider,
      Provider<RetryDecorator> sessionStoreProvider,
      Provider<TokenExpirationDecorator> retryPolicyProvider,
      Provider<ErrorTransformer> clientConfigProvider) {
    this.apiProvider = apiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.retryPolicyProvider = retryPolicyProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  /**
   * The four parameter types differ, so the compiler rejects a misordered argument.
   */
  @Override
  public UserCollectionsApiBuilder get() {
    return newInstance(apiProvider.get(), sessionStoreProvider.get(), retryPolicyProvider.get(), clientConfigProvider.get());
  }

  /**
   * Stores the providers; none is called until get.
   */
  public static UserCollectionsApiBuilderFactory create(
      Provider<Retrofit> apiProvider,
      Provider<RetryDecorator> sessionStoreProvider,
      Provider<TokenExpirationDecorator> retryPolicyProvider,
      Provider<ErrorTransformer> clientConfigProvider) {
    return new UserCollectionsApiBuilderFactory(apiProvider, sessionStoreProvider, retryPolicyProvider, clientConfigProvider);
  }

  /**
   * Direct path taking retrofit, sessionStore, retryPolicy and clientConfig, in the builder
   * constructor's order.
   */
  public static UserCollectionsApiBuilder newInstance(Retrofit retrofit,
      RetryDecorator sessionStore, TokenExpirationDecorator retryPolicy,
      ErrorTransformer clientConfig) {
    return new UserCollectionsApiBuilder(retrofit, sessionStore, retryPolicy, clientConfig);
  }
}
