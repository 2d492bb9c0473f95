package app.storage2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get() builds a new CheckoutBOStorage from freshly provided preferences and Gson.
 */
public final class CheckoutBOStorageFactory implements e_2<CheckoutBOStorage> {
  private final j_2<SharedPreferences> preferencesProvider;

  private final j_2<Gson> gsonProvider;

  private CheckoutBOStorageFactory(j_2<SharedPreferences> preferencesProvider,
      j_2<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CheckoutBOStorage get() {
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  /**
   * Constructs a new factory on every call; no instance is shared.
   */
  public static CheckoutBOStorageFactory create(j_2<SharedPreferences> preferencesProvider,
      j_2<Gson> gsonProvider) {
    return new CheckoutBOStorageFactory(preferencesProvider, gsonProvider);
  }

  public static CheckoutBOStorage newInstance(SharedPreferences preferences, Gson gson) {
    return new CheckoutBOStorage(preferences, gson);
  }
}
