package app.api.builders;

import api.decorators.CartErrorHandler;
import app.network.errors.ErrorTransformer;
import expiration.TokenExpirationDecorator;
import app.checkout.api.CartRetryPolicy;
import retrofit2.Retrofit;
import checkout.retry.RetryDecorator;
import yq0.e_2;
import yq0.j_2;

/**
 * Injection factory for ShippingOptionApiBuilder. It holds one provider per constructor argument
 * and resolves them all each time get is called.
 */
public final class ShippingOptionApiBuilderFactory implements e_2<ShippingOptionApiBuilder> {
  private final j_2<Retrofit> apiProvider;

  private final j_2<RetryDecorator> sessionStoreProvider;

  private final j_2<ErrorTransformer> clientConfigProvider;

  private final j_2<TokenExpirationDecorator> retryPolicyProvider;

  private final j_2<CartErrorHandler> tokenProviderProvider;

  private final j_2<CartRetryPolicy> requestInterceptorProvider;

  private ShippingOptionApiBuilderFactory(j_2<Retrofit> apiProvider,
      j_2<RetryDecorator> sessionStoreProvider, j_2<ErrorTransformer> clientConfigProvider,
      j_2<TokenExpirationDecorator> retryPolicyProvider,
      j_2<CartErrorHandler> tokenProviderProvider,
      j_2<CartRetryPolicy> requestInterceptorProvider) {
    this.apiProvider = apiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.retryPolicyProvider = retryPolicyProvider;
    this.tokenProviderProvider = tokenProviderProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public ShippingOptionApiBuilder get() {
    // Every get call pulls fresh values from the providers and returns a new builder, so builders
    // are never shared between callers.
    return newInstance(apiProvider.get(), sessionStoreProvider.get(), clientConfigProvider.get(), retryPolicyProvider.get(), tokenProviderProvider.get(), requestInterceptorProvider.get());
  }

  public static ShippingOptionApiBuilderFactory create(
      j_2<Retrofit> apiProvider,
      j_2<RetryDecorator> sessionStoreProvider,
      j_2<ErrorTransformer> clientConfigProvider,
      j_2<TokenExpirationDecorator> retryPolicyProvider,
      j_2<CartErrorHandler> tokenProviderProvider,
      j_2<CartRetryPolicy> requestInterceptorProvider) {
    // The constructor is private; create is the only way to build this factory.
    return new ShippingOptionApiBuilderFactory(apiProvider, sessionStoreProvider, clientConfigProvider, retryPolicyProvider, tokenProviderProvider, requestInterceptorProvider);
  }

  /**
   * Static path for building a builder from already-resolved values without going through
   * providers.
   */
  public static ShippingOptionApiBuilder newInstance(Retrofit retrofit, RetryDecorator sessionStore,
      ErrorTransformer clientConfig, TokenExpirationDecorator retryPolicy,
      CartErrorHandler tokenProvider, CartRetryPolicy requestInterceptor) {
    return new ShippingOptionApiBuilder(retrofit, sessionStore, clientConfig, retryPolicy, tokenProvider, requestInterceptor);
  }
}
