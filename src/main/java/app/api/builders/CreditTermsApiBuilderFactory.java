/*
 * Dagger factory that provides a CreditTermsApiBuilder from six providers. create stores them. get
 * resolves each one per call, in the builder's constructor order, and passes the values to
 * newInstance, which calls the constructor directly. Each get therefore yields a separate builder
 * that carries only the base api.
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

public final class CreditTermsApiBuilderFactory implements Factory<CreditTermsApiBuilder> {
  private final Provider<Retrofit> apiProvider;

  private final Provider<RetryDecorator> sessionStoreProvider;

  private final Provider<ErrorTransformer> clientConfigProvider;

  private final Provider<TokenExpirationDecorator> retryPolicyProvider;

  /**
   * Supplies the CartErrorHandler, which the builder receives under the parameter name
   * tokenProviderProvider.
   */
  private final Provider<CartErrorHandler> tokenProviderProvider;

  /**
   * Supplies the CartRetryPolicy that the builder hands to its request-decorator layer.
   */
  private final Provider<CartRetryPolicy> requestInterceptorProvider;

  private CreditTermsApiBuilderFactory(Provider<Retrofit> apiProvider,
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
   * All six parameter types differ, so putting an argument in the wrong place fails to compile
   * rather than mixing up dependencies.
   */
  @Override
  public CreditTermsApiBuilder get() {
    return newInstance(apiProvider.get(), sessionStoreProvider.get(), clientConfigProvider.get(), retryPolicyProvider.get(), tokenProviderProvider.get(), requestInterceptorProvider.get());
  }

  /**
   * Stores the providers without calling them; resolving them waits until get.
   */
  public static CreditTermsApiBuilderFactory create(Provider<Retrofit> apiProvider,
      Provider<RetryDecorator> sessionStoreProvider,
      Provider<ErrorTransformer> clientConfigProvider,
      Provider<TokenExpirationDecorator> retryPolicyProvider,
      Provider<CartErrorHandler> tokenProviderProvider,
      Provider<CartRetryPolicy> requestInterceptorProvider) {
    return new CreditTermsApiBuilderFactory(apiProvider, sessionStoreProvider, clientConfigProvider, retryPolicyProvider, tokenProviderProvider, requestInterceptorProvider);
  }

  public static CreditTermsApiBuilder newInstance(Retrofit retrofit, RetryDecorator sessionStore,
      ErrorTransformer clientConfig, TokenExpirationDecorator retryPolicy,
      CartErrorHandler tokenProviderProvider, CartRetryPolicy requestInterceptor) {
    // Direct construction path; the builder creates its base CreditTermsApi from retrofit.
    return new CreditTermsApiBuilder(retrofit, sessionStore, clientConfig, retryPolicy, tokenProviderProvider, requestInterceptor);
  }
}
