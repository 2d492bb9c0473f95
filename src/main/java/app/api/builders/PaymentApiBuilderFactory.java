package app.api.builders;

import api.decorators.CartErrorHandler;
import app.network.errors.ErrorTransformer;
import expiration.TokenExpirationDecorator;
import app.checkout.api.CartRetryPolicy;
import retrofit2.Retrofit;
import yq0.e_2;
import yq0.j_2;

/**
 * Despite its name, this factory produces a DeliveryOptionApiBuilder, and unlike its sibling
 * factories it takes no RetryDecorator provider.
 */
public final class PaymentApiBuilderFactory implements e_2<DeliveryOptionApiBuilder> {
  private final j_2<Retrofit> apiProvider;

  private final j_2<ErrorTransformer> clientConfigProvider;

  private final j_2<TokenExpirationDecorator> retryPolicyProvider;

  private final j_2<CartErrorHandler> tokenProviderProvider;

  private final j_2<CartRetryPolicy> requestInterceptorProvider;

  private PaymentApiBuilderFactory(j_2<Retrofit> apiProvider,
      j_2<ErrorTransformer> clientConfigProvider,
      j_2<TokenExpirationDecorator> retryPolicyProvider,
      j_2<CartErrorHandler> tokenProviderProvider,
      j_2<CartRetryPolicy> requestInterceptorProvider) {
    this.apiProvider = apiProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.retryPolicyProvider = retryPolicyProvider;
    this.tokenProviderProvider = tokenProviderProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public DeliveryOptionApiBuilder get() {
    // Resolves five providers on each call and returns a new builder.
    return newInstance(apiProvider.get(), clientConfigProvider.get(), retryPolicyProvider.get(), tokenProviderProvider.get(), requestInterceptorProvider.get());
  }

  public static PaymentApiBuilderFactory create(j_2<Retrofit> apiProvider,
      j_2<ErrorTransformer> clientConfigProvider,
      j_2<TokenExpirationDecorator> retryPolicyProvider,
      j_2<CartErrorHandler> tokenProviderProvider,
      j_2<CartRetryPolicy> requestInterceptorProvider) {
    // create forwards its arguments in the private constructor's order.
    return new PaymentApiBuilderFactory(apiProvider, clientConfigProvider, retryPolicyProvider, tokenProviderProvider, requestInterceptorProvider);
  }

  /**
   * Builds directly from resolved values; the order must match the DeliveryOptionApiBuilder
   * constructor.
   */
  public static DeliveryOptionApiBuilder newInstance(Retrofit retrofit,
      ErrorTransformer clientConfig, TokenExpirationDecorator retryPolicy,
      CartErrorHandler tokenProvider, CartRetryPolicy requestInterceptor) {
    return new DeliveryOptionApiBuilder(retrofit, clientConfig, retryPolicy, tokenProvider, requestInterceptor);
  }
}
