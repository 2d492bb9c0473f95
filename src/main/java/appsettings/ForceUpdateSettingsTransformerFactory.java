/*
 * Creates ForceUpdateSettingsTransformer instances from an AppSettingsApi provider and a provider
 * of AppSettings storage. get resolves both on every call and passes them, API first, to
 * newInstance. newInstance calls the transformer's package-private constructor, so each call
 * returns a new transformer.
 */
package appsettings;

import com.evtetra.common.appsettings.model.AppSettings;
import com.evtetra.common.storages.Storage;
import com.evtetra.v2.platform.settings.AppSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForceUpdateSettingsTransformerFactory implements Factory<ForceUpdateSettingsTransformer> {
  private final Provider<AppSettingsApi> apiProvider;

  private final Provider<Storage<AppSettings>> storageProvider;

  private ForceUpdateSettingsTransformerFactory(Provider<AppSettingsApi> apiProvider,
      Provider<Storage<AppSettings>> storageProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ForceUpdateSettingsTransformer get() {
    return newInstance(apiProvider.get(), storageProvider.get());
  }

  public static ForceUpdateSettingsTransformerFactory create(Provider<AppSettingsApi> apiProvider,
      Provider<Storage<AppSettings>> storageProvider) {
    return new ForceUpdateSettingsTransformerFactory(apiProvider, storageProvider);
  }

  /**
   * Lives in the transformer's package, which lets it reach the package-private constructor.
   */
  public static ForceUpdateSettingsTransformer newInstance(AppSettingsApi api,
      Storage<AppSettings> storage) {
    return new ForceUpdateSettingsTransformer(api, storage);
  }
}
