package app.di;

import static provision.ProvisionChecks.checkNotNull;

import com.evtetra.common.storages.Storage;

import provision.InstanceProvider;
import provision.ProvisionFactory;
import app.storage2.TokenizationSessionStorage;
import payment.PaymentMethodTokenizationSessionBO;

/**
 * Provides the tokenization-session storage by adapting TokenizationSessionStorage.
 */
public final class StorageFactory22 implements ProvisionFactory<Storage<PaymentMethodTokenizationSessionBO>> {
  private final InstanceProvider<TokenizationSessionStorage> tokenizationSessionStorageProvider;

  private StorageFactory22(
      InstanceProvider<TokenizationSessionStorage> tokenizationSessionStorageProvider) {
    this.tokenizationSessionStorageProvider = tokenizationSessionStorageProvider;
  }

  @Override
  public Storage<PaymentMethodTokenizationSessionBO> get() {
    return provideStorage(tokenizationSessionStorageProvider.get());
  }

  public static StorageFactory22 create(
      InstanceProvider<TokenizationSessionStorage> tokenizationSessionStorageProvider) {
    return new StorageFactory22(tokenizationSessionStorageProvider);
  }

  /**
   * AppModule2's result is passed through checkNotNull before being returned.
   */
  public static Storage<PaymentMethodTokenizationSessionBO> provideStorage(
      TokenizationSessionStorage tokenizationSessionStorage) {
    return checkNotNull(AppModule2.provideTokenizationSessionStorage(tokenizationSessionStorage));
  }
}
