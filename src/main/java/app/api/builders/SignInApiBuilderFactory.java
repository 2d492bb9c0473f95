package app.api.builders;

import app.network.errors.ErrorTransformer;
import retrofit2.Retrofit;
import checkout.retry.RetryDecorator;
import yq0.e_2;
import yq0.j_2;

/**
 * Injection factory for SignInApiBuilder that resolves its three providers on every get call.
 */
public final class SignInApiBuilderFactory implements e_2<SignInApiBuilder> {
  private final j_2<Retrofit> apiProvider;

  private final j_2<RetryDecorator> sessionStoreProvider;

  private final j_2<ErrorTransformer> clientConfigProvider;

  private SignInApiBuilderFactory(j_2<Retrofit> apiProvider,
      j_2<RetryDecorator> sessionStoreProvider, j_2<ErrorTransformer> clientConfigProvider) {
    this.apiProvider = apiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public SignInApiBuilder get() {
    // A new builder per call, so decorator chains are never shared.
    return newInstance(apiProvider.get(), sessionStoreProvider.get(), clientConfigProvider.get());
  }

  public static SignInApiBuilderFactory create(j_2<Retrofit> apiProvider,
      j_2<RetryDecorator> sessionStoreProvider,
      j_2<ErrorTransformer> clientConfigProvider) {
    return new SignInApiBuilderFactory(apiProvider, sessionStoreProvider, clientConfigProvider);
  }

  /**
   * Builds directly from resolved values, bypassing the providers.
   */
  public static SignInApiBuilder newInstance(Retrofit retrofit, RetryDecorator sessionStore,
      ErrorTransformer clientConfig) {
    return new SignInApiBuilder(retrofit, sessionStore, clientConfig);
  }
}
