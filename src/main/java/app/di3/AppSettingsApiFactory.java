/*
 * Builds the AppSettingsApi by resolving a Retrofit from its provider, passing it to
 * AppSettingsModule.provideAppSettingsApi and null-checking the result.
 */
package app.di3;

import com.evtetra.v2.platform.settings.AppSettingsApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppSettingsApiFactory implements Factory<AppSettingsApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AppSettingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppSettingsApi get() {
    return provideAppSettingsApi(retrofitProvider.get());
  }

  public static AppSettingsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppSettingsApiFactory(retrofitProvider);
  }

  public static AppSettingsApi provideAppSettingsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppSettingsModule.provideAppSettingsApi(retrofit));
  }
}
