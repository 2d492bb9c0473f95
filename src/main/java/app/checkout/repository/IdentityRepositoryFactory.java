/*
 * Dagger factory for IdentityRepositoryImpl: create stores the SignInApi and checkout Storage
 * providers, and each get reads both providers and passes them to newInstance. newInstance calls
 * the constructor directly, so every get builds a new repository.
 */
package app.checkout.repository;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.restapi.SignInApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IdentityRepositoryFactory implements Factory<IdentityRepositoryImpl> {
  private final Provider<SignInApi> signInApiProvider;

  private final Provider<Storage<CheckoutBO>> storageProvider;

  private IdentityRepositoryFactory(Provider<SignInApi> signInApiProvider,
      Provider<Storage<CheckoutBO>> storageProvider) {
    this.signInApiProvider = signInApiProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public IdentityRepositoryImpl get() {
    return newInstance(signInApiProvider.get(), storageProvider.get());
  }

  public static IdentityRepositoryFactory create(Provider<SignInApi> signInApiProvider,
      Provider<Storage<CheckoutBO>> storageProvider) {
    return new IdentityRepositoryFactory(signInApiProvider, storageProvider);
  }

  /**
   * Proxies {@link IdentityRepositoryImpl#IdentityRepositoryImpl(SignInApi, Storage)}
   */
  public static IdentityRepositoryImpl newInstance(SignInApi signInApi,
      Storage<CheckoutBO> checkoutStorage) {
    // The API comes first, then the storage that identify later writes the looked-up identity
    // into.
    return new IdentityRepositoryImpl(signInApi, checkoutStorage);
  }
}
