package app.api.builders;

import app.network.errors.ErrorTransformer;
import retrofit2.Retrofit;
import checkout.retry.RetryDecorator;
import yq0.e_2;
import yq0.j_2;

/**
 * Despite its name, this factory produces a CheckoutProductApiBuilder from the same three
 * dependencies the sign-in builder uses.
 */
public final class AccountApiBuilderFactory implements e_2<CheckoutProductApiBuilder> {
  private final j_2<Retrofit> apiProvider;

  private final j_2<RetryDecorator> sessionStoreProvider;

  private final j_2<ErrorTransformer> clientConfigProvider;

  private AccountApiBuilderFactory(j_2<Retrofit> apiProvider,
      j_2<RetryDecorator> sessionStoreProvider, j_2<ErrorTransformer> clientConfigProvider) {
    this.apiProvider = apiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public CheckoutProductApiBuilder get() {
    // Resolves the providers again on each call and returns a new builder.
    return newInstance(apiProvider.get(), sessionStoreProvider.get(), clientConfigProvider.get());
  }

  public static AccountApiBuilderFactory create(j_2<Retrofit> apiProvider,
      j_2<RetryDecorator> sessionStoreProvider,
      j_2<ErrorTransformer> clientConfigProvider) {
    return new AccountApiBuilderFactory(apiProvider, sessionStoreProvider, clientConfigProvider);
  }

  /**
   * Static construction from resolved values; the argument order matches the
   * CheckoutProductApiBuilder constructor.
   */
  public static CheckoutProductApiBuilder newInstance(Retrofit retrofit,
      RetryDecorator sessionStore, ErrorTransformer clientConfig) {
    return new CheckoutProductApiBuilder(retrofit, sessionStore, clientConfig);
  }
}
