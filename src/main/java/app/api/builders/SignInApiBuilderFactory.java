/*
 * Dagger factory for SignInApiBuilder over three providers. create stores them. get resolves
 * Retrofit, RetryDecorator and ErrorTransformer in that order on each call and passes them to
 * newInstance, so every get returns a new builder holding only the base SignInApi.
 */
package app.api.builders;

import app.network.errors.ErrorTransformer;
import retrofit2.Retrofit;
import checkout.retry.RetryDecorator;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignInApiBuilderFactory implements Factory<SignInApiBuilder> {
  private final Provider<Retrofit> apiProvider;

  private final Provider<RetryDecorator> sessionStoreProvider;

  private final Provider<ErrorTransformer> clientConfigProvider;

  private SignInApiBuilderFactory(Provider<Retrofit> apiProvider,
      Provider<RetryDecorator> sessionStoreProvider, Provider<ErrorTransformer> clientConfigProvider) {
    this.apiProvider = apiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public SignInApiBuilder get() {
    return newInstance(apiProvider.get(), sessionStoreProvider.get(), clientConfigProvider.get());
  }

  public static SignInApiBuilderFactory create(Provider<Retrofit> apiProvider,
      Provider<RetryDecorator> sessionStoreProvider,
      Provider<ErrorTransformer> clientConfigProvider) {
    return new SignInApiBuilderFactory(apiProvider, sessionStoreProvider, clientConfigProvider);
  }

  /**
   * Usable without Dagger when the three values are already at hand.
   */
  public static SignInApiBuilder newInstance(Retrofit retrofit, RetryDecorator sessionStore,
      ErrorTransformer clientConfig) {
    return new SignInApiBuilder(retrofit, sessionStore, clientConfig);
  }
}
