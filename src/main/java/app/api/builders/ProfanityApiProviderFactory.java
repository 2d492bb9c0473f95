/*
 * Factory that builds a ProfanityApiProvider from a Retrofit provider. get() resolves a Retrofit
 * and constructs a new ProfanityApiProvider each time, which in turn creates its own ProfanityApi
 * proxy.
 */
package app.api.builders;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfanityApiProviderFactory implements Factory<ProfanityApiProvider> {
  private final Provider<Retrofit> retrofitProvider;

  private ProfanityApiProviderFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ProfanityApiProviderFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProfanityApiProviderFactory(retrofitProvider);
  }

  /**
   * Usable directly when a Retrofit is already at hand.
   */
  public static ProfanityApiProvider newInstance(Retrofit retrofit) {
    return new ProfanityApiProvider(retrofit);
  }

  @Override
  public ProfanityApiProvider get() {
    return newInstance(retrofitProvider.get());
  }
}
