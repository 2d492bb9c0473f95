/*
 * Creates CheckoutBOStorage objects for dependency injection from two providers, one for
 * SharedPreferences and one for Gson. create() only stores the providers; each get() resolves
 * both, preferences first, and passes them to newInstance(), which builds a new storage without
 * caching it.
 */
package app.storage2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutBOStorageFactory implements Factory<CheckoutBOStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private CheckoutBOStorageFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CheckoutBOStorage get() {
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static CheckoutBOStorageFactory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new CheckoutBOStorageFactory(preferencesProvider, gsonProvider);
  }

  /**
   * Usable directly when both dependencies are already resolved, skipping the providers.
   */
  public static CheckoutBOStorage newInstance(SharedPreferences preferences, Gson gson) {
    return new CheckoutBOStorage(preferences, gson);
  }
}
