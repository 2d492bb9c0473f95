package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.evtetra.common.storages.Storage;

import dagger.internal.Provider;
import dagger.internal.Factory;
import app.storage2.TokenizationSessionStorage;
import payment.PaymentMethodTokenizationSessionBO;

/**
 * Provides the tokenization-session storage by adapting TokenizationSessionStorage.
 */
public final class StorageFactory22 implements Factory<Storage<PaymentMethodTokenizationSessionBO>> {
  private final Provider<TokenizationSessionStorage> tokenizationSessionStorageProvider;

  private StorageFactory22(
      Provider<TokenizationSessionStorage> tokenizationSessionStorageProvider) {
    this.tokenizationSessionStorageProvider = tokenizationSessionStorageProvider;
  }

  @Override
  public Storage<PaymentMethodTokenizationSessionBO> get() {
    return provideStorage(tokenizationSessionStorageProvider.get());
  }

  public static StorageFactory22 create(
      Provider<TokenizationSessionStorage> tokenizationSessionStorageProvider) {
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
