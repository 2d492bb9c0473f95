/*
 * Builds the AppSettings file storage by resolving a Context and a Gson from their providers,
 * passing both to AppSettingsModule.provideAppSettingsStorage and null-checking the result.
 */
package app.di3;

import android.content.Context;

import com.google.gson.Gson;
import com.evtetra.common.appsettings.model.AppSettings;
import com.evtetra.common.storages.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppSettingsStorageFactory implements Factory<Storage<AppSettings>> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private AppSettingsStorageFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Storage<AppSettings> get() {
    // The context is resolved before gson. Each call builds a new FileBasedGsonStorage, but all of
    // them point at the same app-settings.cache file in the data directory.
    return provideAppSettingsStorage(contextProvider.get(), gsonProvider.get());
  }

  public static AppSettingsStorageFactory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new AppSettingsStorageFactory(contextProvider, gsonProvider);
  }

  public static Storage<AppSettings> provideAppSettingsStorage(Context context, Gson gson) {
    return Preconditions.checkNotNullFromProvides(AppSettingsModule.provideAppSettingsStorage(context, gson));
  }
}
