/*
 * Turns a Retrofit instance into a LegacyIroaApi through NetworkModule.provideLegacyIroaApi. The
 * Retrofit provider is resolved on each get(), so whether the same Retrofit is reused depends on
 * that provider. A null API from the module throws.
 */
package app.di7;

import com.evtetra.IROA.restapi.LegacyIroaApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LegacyIroaApiFactory implements Factory<LegacyIroaApi> {
  private final Provider<Retrofit> provider;

  private LegacyIroaApiFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public LegacyIroaApi get() {
    return provideLegacyIroaApi(provider.get());
  }

  public static LegacyIroaApiFactory create(Provider<Retrofit> provider) {
    return new LegacyIroaApiFactory(provider);
  }

  public static LegacyIroaApi provideLegacyIroaApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideLegacyIroaApi(retrofit));
  }
}
