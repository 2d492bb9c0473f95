/*
 * Dagger factory whose get produces a DeliveryOptionApiBuilder from five providers: Retrofit,
 * ErrorTransformer, TokenExpirationDecorator, CartErrorHandler and CartRetryPolicy. Unlike the
 * other factories in this package, it takes no RetryDecorator. create stores the providers, and
 * get resolves each one per call and passes them to newInstance, which invokes the builder's
 * constructor in that same order.
 */
package app.api.builders;

import api.decorators.CartErrorHandler;
import app.network.errors.ErrorTransformer;
import app.cart.network.TokenExpirationDecorator;
import app.checkout.api.CartRetryPolicy;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentApiBuilderFactory implements Factory<DeliveryOptionApiBuilder> {
  private final Provider<Retrofit> apiProvider;

  private final Provider<ErrorTransformer> clientConfigProvider;

  private final Provider<TokenExpirationDecorator> retryPolicyProvider;

  private final Provider<CartErrorHandler> tokenProviderProvider;

  private final Provider<CartRetryPolicy> requestInterceptorProvider;

  private PaymentApiBuilderFactory(Provider<Retrofit> apiProvider,
      Provider<ErrorTransformer> clientConfigProvider,
      Provider<TokenExpirationDecorator> retryPolicyProvider,
      Provider<CartErrorHandler> tokenProviderProvider,
      Provider<CartRetryPolicy> requestInterceptorProvider) {
    this.apiProvider = apiProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.retryPolicyProvider = retryPolicyProvider;
    this.tokenProviderProvider = tokenProviderProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  /**
   * Each call builds a new builder. The five parameter types are all distinct, so the compiler
   * catches a swapped argument.
   */
  @Override
  public DeliveryOptionApiBuilder get() {
    return newInstance(apiProvider.get(), clientConfigProvider.get(), retryPolicyProvider.get(), tokenProviderProvider.get(), requestInterceptorProvider.get());
  }

  public static PaymentApiBuilderFactory create(Provider<Retrofit> apiProvider,
      Provider<ErrorTransformer> clientConfigProvider,
      Provider<TokenExpirationDecorator> retryPolicyProvider,
      Provider<CartErrorHandler> tokenProviderProvider,
      Provider<CartRetryPolicy> requestInterceptorProvider) {
    // Does not call the providers here; they are read only when get runs.
    return new PaymentApiBuilderFactory(apiProvider, clientConfigProvider, retryPolicyProvider, tokenProviderProvider, requestInterceptorProvider);
  }

  /**
   * Direct construction path for callers that already hold the five values, in the same order as
   * get and the builder's constructor.
   */
  public static DeliveryOptionApiBuilder newInstance(Retrofit retrofit,
      ErrorTransformer clientConfig, TokenExpirationDecorator retryPolicy,
      CartErrorHandler tokenProvider, CartRetryPolicy requestInterceptor) {
    return new DeliveryOptionApiBuilder(retrofit, clientConfig, retryPolicy, tokenProvider, requestInterceptor);
  }
}
