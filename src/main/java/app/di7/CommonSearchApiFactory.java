/*
 * Dagger factory for CommonSearchApi: each get obtains a Retrofit from arg0Provider and passes it
 * to NetworkModule.provideSearchApi, which builds the interface with retrofit.create. The base URL
 * and converters are those of whichever Retrofit the provider supplies, and a null result makes
 * checkNotNullFromProvides throw.
 */
package app.di7;

import com.evtetra.v2.snpl.datalayer.CommonSearchApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommonSearchApiFactory implements Factory<CommonSearchApi> {
  private final Provider<Retrofit> arg0Provider;

  private CommonSearchApiFactory(Provider<Retrofit> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public CommonSearchApi get() {
    return provideCommonSearchApi(arg0Provider.get());
  }

  public static CommonSearchApiFactory create(Provider<Retrofit> arg0) {
    return new CommonSearchApiFactory(arg0);
  }

  public static CommonSearchApi provideCommonSearchApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideSearchApi(retrofit));
  }
}
