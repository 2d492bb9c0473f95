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
 * Injection factory for CreditTermsApiBuilder that holds six providers in the same order as the
 * builder's constructor.
 */
public final class CreditTermsApiBuilderFactory implements e_2<CreditTermsApiBuilder> {
  private final j_2<Retrofit> apiProvider;

  private final j_2<RetryDecorator> sessionStoreProvider;

  private final j_2<ErrorTransformer> clientConfigProvider;

  private final j_2<TokenExpirationDecorator> retryPolicyProvider;

  private final j_2<CartErrorHandler> tokenProviderProvider;

  private final j_2<CartRetryPolicy> requestInterceptorProvider;

  private CreditTermsApiBuilderFactory(j_2<Retrofit> apiProvider,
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
  public CreditTermsApiBuilder get() {
    // Resolves every provider on each call, so each builder gets the values current at that
    // moment.
    return newInstance(apiProvider.get(), sessionStoreProvider.get(), clientConfigProvider.get(), retryPolicyProvider.get(), tokenProviderProvider.get(), requestInterceptorProvider.get());
  }

  public static CreditTermsApiBuilderFactory create(j_2<Retrofit> apiProvider,
      j_2<RetryDecorator> sessionStoreProvider,
      j_2<ErrorTransformer> clientConfigProvider,
      j_2<TokenExpirationDecorator> retryPolicyProvider,
      j_2<CartErrorHandler> tokenProviderProvider,
      j_2<CartRetryPolicy> requestInterceptorProvider) {
    // create only forwards to the private constructor.
    return new CreditTermsApiBuilderFactory(apiProvider, sessionStoreProvider, clientConfigProvider, retryPolicyProvider, tokenProviderProvider, requestInterceptorProvider);
  }

  /**
   * The fifth argument is a resolved handler despite its Provider suffix; order must match the
   * CreditTermsApiBuilder constructor.
   */
  public static CreditTermsApiBuilder newInstance(Retrofit retrofit, RetryDecorator sessionStore,
      ErrorTransformer clientConfig, TokenExpirationDecorator retryPolicy,
      CartErrorHandler tokenProviderProvider, CartRetryPolicy requestInterceptor) {
    return new CreditTermsApiBuilder(retrofit, sessionStore, clientConfig, retryPolicy, tokenProviderProvider, requestInterceptor);
  }
}
