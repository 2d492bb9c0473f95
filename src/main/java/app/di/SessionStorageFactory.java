/*
 * Provides the Storage of SessionBO by passing a Gson instance and an Android Context to
 * AppModule2.provideCheckoutSettingsStorage. Both providers are resolved on every get(), and a
 * null storage from the module is rejected with NullPointerException.
 */
package app.di;

import android.content.Context;

import app.session4.SessionBO;

import com.google.gson.Gson;
import com.evtetra.common.storages.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SessionStorageFactory implements Factory<Storage<SessionBO>> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  private SessionStorageFactory(Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  public static SessionStorageFactory create(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new SessionStorageFactory(gsonProvider, contextProvider);
  }

  public static Storage<SessionBO> provideStorage(Gson gson, Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule2.provideCheckoutSettingsStorage(gson, context));
  }

  @Override
  public Storage<SessionBO> get() {
    // Gson is fetched before the Context, matching the module's parameter order.
    return provideStorage(gsonProvider.get(), contextProvider.get());
  }
}
