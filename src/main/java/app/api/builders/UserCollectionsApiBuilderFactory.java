package app.api.builders;

import app.network.errors.ErrorTransformer;
import expiration.TokenExpirationDecorator;
import retrofit2.Retrofit;
import checkout.retry.RetryDecorator;
import yq0.e_2;
import yq0.j_2;

/**
 * Injection factory for UserCollectionsApiBuilder. Its providers are ordered retryPolicy before
 * clientConfig, matching the builder constructor.
 */
public final class UserCollectionsApiBuilderFactory implements e_2<UserCollectionsApiBuilder> {
  private final j_2<Retrofit> apiProvider;

  private final j_2<RetryDecorator> sessionStoreProvider;

  private final j_2<TokenExpirationDecorator> retryPolicyProvider;

  private final j_2<ErrorTransformer> clientConfigProvider;

  private UserCollectionsApiBuilderFactory(j_2<Retrofit> apiProvider,
      j_2<RetryDecorator> sessionStoreProvider,
      j_2<TokenExpirationDecorator> retryPolicyProvider,
      j_2<ErrorTransformer> clientConfigProvider) {
    this.apiProvider = apiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.retryPolicyProvider = retryPolicyProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public UserCollectionsApiBuilder get() {
    // A new builder on every call, with each provider resolved again.
    return newInstance(apiProvider.get(), sessionStoreProvider.get(), retryPolicyProvider.get(), clientConfigProvider.get());
  }

  public static UserCollectionsApiBuilderFactory create(
      j_2<Retrofit> apiProvider,
      j_2<RetryDecorator> sessionStoreProvider,
      j_2<TokenExpirationDecorator> retryPolicyProvider,
      j_2<ErrorTransformer> clientConfigProvider) {
    // The only way to build the factory, since the constructor is private.
    return new UserCollectionsApiBuilderFactory(apiProvider, sessionStoreProvider, retryPolicyProvider, clientConfigProvider);
  }

  /**
   * Static construction; swapping retryPolicy and clientConfig would not compile, since their
   * types differ.
   */
  public static UserCollectionsApiBuilder newInstance(Retrofit retrofit,
      RetryDecorator sessionStore, TokenExpirationDecorator retryPolicy,
      ErrorTransformer clientConfig) {
    return new UserCollectionsApiBuilder(retrofit, sessionStore, retryPolicy, clientConfig);
  }
}
