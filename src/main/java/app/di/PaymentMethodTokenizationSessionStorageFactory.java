/*
 * Dagger factory exposing a TokenizationSessionStorage as Storage of
 * PaymentMethodTokenizationSessionBO through AppModule2.provideTokenizationSessionStorage. Each
 * get() pulls the storage from its provider again, so no instance is kept here. A null result from
 * the module throws NullPointerException.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.evtetra.common.storages.Storage;

import dagger.internal.Provider;
import dagger.internal.Factory;
import app.storage2.TokenizationSessionStorage;
import payment.PaymentMethodTokenizationSessionBO;

public final class PaymentMethodTokenizationSessionStorageFactory implements Factory<Storage<PaymentMethodTokenizationSessionBO>> {
  private final Provider<TokenizationSessionStorage> tokenizationSessionStorageProvider;

  private PaymentMethodTokenizationSessionStorageFactory(
      Provider<TokenizationSessionStorage> tokenizationSessionStorageProvider) {
    this.tokenizationSessionStorageProvider = tokenizationSessionStorageProvider;
  }

  @Override
  public Storage<PaymentMethodTokenizationSessionBO> get() {
    return provideStorage(tokenizationSessionStorageProvider.get());
  }

  public static PaymentMethodTokenizationSessionStorageFactory create(
      Provider<TokenizationSessionStorage> tokenizationSessionStorageProvider) {
    return new PaymentMethodTokenizationSessionStorageFactory(tokenizationSessionStorageProvider);
  }

  /**
   * Callable without a factory instance, for code that already holds the storage.
   */
  public static Storage<PaymentMethodTokenizationSessionBO> provideStorage(
      TokenizationSessionStorage tokenizationSessionStorage) {
    return checkNotNull(AppModule2.provideTokenizationSessionStorage(tokenizationSessionStorage));
  }
}
