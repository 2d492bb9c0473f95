/*
 * Dagger factory that provides a ShippingOptionApiBuilder from six providers. create stores them.
 * get resolves each provider once per call, in the builder's constructor order, and passes the
 * values to newInstance, which calls the constructor. Every get therefore returns a separate
 * builder that holds only the base ShippingOptionApi.
 */
package app.api.builders;

import api.decorators.CartErrorHandler;
import app.network.errors.ErrorTransformer;
import app.cart.network.TokenExpirationDecorator;
import app.checkout.api.CartRetryPolicy;
import retrofit2.Retrofit;
import checkout.retry.RetryDecorator;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShippingOptionApiBuilderFactory implements Factory<ShippingOptionApiBuilder> {
  private final Provider<Retrofit> apiProvider;

  private final Provider<RetryDecorator> sessionStoreProvider;

  private final Provider<ErrorTransformer> clientConfigProvider;

  private final Provider<TokenExpirationDecorator> retryPolicyProvider;

  /**
   * Supplies the CartErrorHandler that the builder shares between its token-refresh and session
   * layers.
   */
  private final Provider<CartErrorHandler> tokenProviderProvider;

  /**
   * Supplies the CartRetryPolicy used by the builder's request-interceptor layer.
   */
  private final Provider<CartRetryPolicy> requestInterceptorProvider;

  private ShippingOptionApiBuilderFactory(Provider<Retrofit> apiProvider,
      Provider<RetryDecorator> sessionStoreProvider, Provider<ErrorTransformer> clientConfigProvider,
      Provider<TokenExpirationDecorator> retryPolicyProvider,
      Provider<CartErrorHandler> tokenProviderProvider,
      Provider<CartRetryPolicy> requestInterceptorProvider) {
    this.apiProvider = apiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.retryPolicyProvider = retryPolicyProvider;
    this.tokenProviderProvider = tokenProviderProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  /**
   * The six parameter types all differ, so passing them in the wrong order does not compile.
   */
  @Override
  public ShippingOptionApiBuilder get() {
    return newInstance(apiProvider.get(), sessionStoreProvider.get(), clientConfigProvider.get(), retryPolicyProvider.get(), tokenProviderProvider.get(), requestInterceptorProvider.get());
  }

  /**
   * Only stores the providers; no value is requested until get.
   */
  public static ShippingOptionApiBuilderFactory create(
      Provider<Retrofit> apiProvider,
      Provider<RetryDecorator> sessionStoreProvider,
      Provider<ErrorTransformer> clientConfigProvider,
      Provider<TokenExpirationDecorator> retryPolicyProvider,
      Provider<CartErrorHandler> tokenProviderProvider,
      Provider<CartRetryPolicy> requestInterceptorProvider) {
    return new ShippingOptionApiBuilderFactory(apiProvider, sessionStoreProvider, clientConfigProvider, retryPolicyProvider, tokenProviderProvider, requestInterceptorProvider);
  }

  /**
   * Direct construction path; the builder creates its base api from retrofit.
   */
  public static ShippingOptionApiBuilder newInstance(Retrofit retrofit, RetryDecorator sessionStore,
      ErrorTransformer clientConfig, TokenExpirationDecorator retryPolicy,
      CartErrorHandler tokenProvider, CartRetryPolicy requestInterceptor) {
    return new ShippingOptionApiBuilder(retrofit, sessionStore, clientConfig, retryPolicy, tokenProvider, requestInterceptor);
  }
}
