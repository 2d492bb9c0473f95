/*
 * Dagger factory that provides a SpecialFinancingApiBuilder from four providers: Retrofit,
 * RetryDecorator, ErrorTransformer and CartRetryPolicy. create stores them. get resolves each one
 * per call, in that order, and passes the values to newInstance, which calls the builder's
 * constructor. Each get yields a separate builder carrying only the base api.
 */
package app.api.builders;

import app.network.errors.ErrorTransformer;
import app.checkout.api.CartRetryPolicy;
import retrofit2.Retrofit;
import checkout.retry.RetryDecorator;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpecialFinancingApiBuilderFactory implements Factory<SpecialFinancingApiBuilder> {
  private final Provider<Retrofit> apiProvider;

  private final Provider<RetryDecorator> sessionStoreProvider;

  private final Provider<ErrorTransformer> clientConfigProvider;

  /**
   * Supplies the CartRetryPolicy used by the builder's request-interceptor layer.
   */
  private final Provider<CartRetryPolicy> requestInterceptorProvider;

  private SpecialFinancingApiBuilderFactory(Provider<Retrofit> apiProvider,
      Provider<RetryDecorator> sessionStoreProvider, Provider<ErrorTransformer> clientConfigProvider,
      Provider<CartRetryPolicy> requestInterceptorProvider) {
    this.apiProvider = apiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  /**
   * The four parameter types differ, so an argument in the wrong place is a compile error.
   */
  @Override
  public SpecialFinancingApiBuilder get() {
    return newInstance(apiProvider.get(), sessionStoreProvider.get(), clientConfigProvider.get(), requestInterceptorProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static SpecialFinancingApiBuilderFactory create(
      Provider<Retrofit> apiProvider,
      Provider<RetryDecorator> sessionStoreProvider,
      Provider<ErrorTransformer> clientConfigProvider,
      Provider<CartRetryPolicy> requestInterceptorProvider) {
    return new SpecialFinancingApiBuilderFactory(apiProvider, sessionStoreProvider, clientConfigProvider, requestInterceptorProvider);
  }

  /**
   * Direct path for callers that already hold the four values.
   */
  public static SpecialFinancingApiBuilder newInstance(Retrofit retrofit,
      RetryDecorator sessionStore, ErrorTransformer clientConfig,
      CartRetryPolicy requestInterceptor) {
    return new SpecialFinancingApiBuilder(retrofit, sessionStore, clientConfig, requestInterceptor);
  }
}
