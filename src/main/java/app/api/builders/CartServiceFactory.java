/*
 * Factory that builds a PromotionalEmailOptInApiFactory from a provided Retrofit. get() pulls a
 * Retrofit from the provider each time and constructs a new object through newInstance.
 */
package app.api.builders;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartServiceFactory implements Factory<PromotionalEmailOptInApiFactory> {
  private final Provider<Retrofit> retrofitProvider;

  private CartServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static CartServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new CartServiceFactory(retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit.
   */
  public static PromotionalEmailOptInApiFactory newInstance(Retrofit retrofit) {
    return new PromotionalEmailOptInApiFactory(retrofit);
  }

  @Override
  public PromotionalEmailOptInApiFactory get() {
    return newInstance(retrofitProvider.get());
  }
}
