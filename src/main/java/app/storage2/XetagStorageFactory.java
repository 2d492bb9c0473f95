package app.storage2;

import android.content.SharedPreferences;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get() wraps freshly provided preferences in a new XetagStorage.
 */
public final class XetagStorageFactory implements e_2<XetagStorage> {
  private final j_2<SharedPreferences> preferencesProvider;

  private XetagStorageFactory(j_2<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public XetagStorage get() {
    return newInstance(preferencesProvider.get());
  }

  /**
   * A new factory per call; there is no cached instance.
   */
  public static XetagStorageFactory create(j_2<SharedPreferences> preferencesProvider) {
    return new XetagStorageFactory(preferencesProvider);
  }

  public static XetagStorage newInstance(SharedPreferences preferences) {
    return new XetagStorage(preferences);
  }
}
