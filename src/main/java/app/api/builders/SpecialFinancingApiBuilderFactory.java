package app.api.builders;

import app.network.errors.ErrorTransformer;
import app.checkout.api.CartRetryPolicy;
import retrofit2.Retrofit;
import checkout.retry.RetryDecorator;
import yq0.e_2;
import yq0.j_2;

/**
 * Injection factory for SpecialFinancingApiBuilder with four providers, all resolved each time get
 * is called.
 */
public final class SpecialFinancingApiBuilderFactory implements e_2<SpecialFinancingApiBuilder> {
  private final j_2<Retrofit> apiProvider;

  private final j_2<RetryDecorator> sessionStoreProvider;

  private final j_2<ErrorTransformer> clientConfigProvider;

  private final j_2<CartRetryPolicy> requestInterceptorProvider;

  private SpecialFinancingApiBuilderFactory(j_2<Retrofit> apiProvider,
      j_2<RetryDecorator> sessionStoreProvider, j_2<ErrorTransformer> clientConfigProvider,
      j_2<CartRetryPolicy> requestInterceptorProvider) {
    this.apiProvider = apiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public SpecialFinancingApiBuilder get() {
    // Each call produces a new builder whose dependencies are pulled at that moment.
    return newInstance(apiProvider.get(), sessionStoreProvider.get(), clientConfigProvider.get(), requestInterceptorProvider.get());
  }

  public static SpecialFinancingApiBuilderFactory create(
      j_2<Retrofit> apiProvider,
      j_2<RetryDecorator> sessionStoreProvider,
      j_2<ErrorTransformer> clientConfigProvider,
      j_2<CartRetryPolicy> requestInterceptorProvider) {
    // The private constructor means create is the only way to build the factory; it passes the
    // providers straight through.
    return new SpecialFinancingApiBuilderFactory(apiProvider, sessionStoreProvider, clientConfigProvider, requestInterceptorProvider);
  }

  /**
   * Builds from resolved values; the parameter order must match the builder constructor.
   */
  public static SpecialFinancingApiBuilder newInstance(Retrofit retrofit,
      RetryDecorator sessionStore, ErrorTransformer clientConfig,
      CartRetryPolicy requestInterceptor) {
    return new SpecialFinancingApiBuilder(retrofit, sessionStore, clientConfig, requestInterceptor);
  }
}
