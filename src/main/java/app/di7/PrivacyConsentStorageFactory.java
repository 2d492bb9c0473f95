package app.di7;

import com.evtetra.common.model.bo.privacyconsent.PrivacyConsentBO;
import com.evtetra.common.storages.PrivacyConsentFlagsStorage;
import com.evtetra.common.storages.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Exposes the flags storage as a Storage<PrivacyConsentBO> through PrivacyConsentModule.Companion.
 * Consumers depend on the generic Storage type, not the concrete class.
 */
public final class PrivacyConsentStorageFactory implements Factory<Storage<PrivacyConsentBO>> {
  private final Provider<PrivacyConsentFlagsStorage> provider;

  private PrivacyConsentStorageFactory(Provider<PrivacyConsentFlagsStorage> provider) {
    this.provider = provider;
  }

  @Override
  public Storage<PrivacyConsentBO> get() {
    return providePrivacyConsentStorage(provider.get());
  }

  public static PrivacyConsentStorageFactory create(Provider<PrivacyConsentFlagsStorage> provider) {
    return new PrivacyConsentStorageFactory(provider);
  }

  /**
   * Takes a static path through the module's companion, so no module instance is held here.
   * A null storage result fails immediately.
   */
  public static Storage<PrivacyConsentBO> providePrivacyConsentStorage(PrivacyConsentFlagsStorage privacyConsentFlagsStorage) {
    return Preconditions.checkNotNullFromProvides(PrivacyConsentModule.Companion.createPrivacyConsentStorage(privacyConsentFlagsStorage));
  }
}
