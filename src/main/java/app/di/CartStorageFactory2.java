/*
 * Builds the cart storage, a Storage of Resource-wrapped CartBO, by passing a CartBoBackupStorage
 * and a CartIdHolder into AppModule2.provideCartStorage. The factory holds only the two providers
 * and caches nothing, so each get() pulls its dependencies again and returns whatever the module
 * produces.
 */
package app.di;

import app.checkout.cache.CartIdHolder;
import app.storage2.CartBoBackupStorage;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CartBO;

import resource.Resource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartStorageFactory2 implements Factory<Storage<Resource<CartBO>>> {
  private final Provider<CartBoBackupStorage> firstProvider;

  private final Provider<CartIdHolder> secondProvider;

  private CartStorageFactory2(Provider<CartBoBackupStorage> firstProvider,
      Provider<CartIdHolder> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static CartStorageFactory2 create(Provider<CartBoBackupStorage> firstProvider,
      Provider<CartIdHolder> secondProvider) {
    return new CartStorageFactory2(firstProvider, secondProvider);
  }

  public static Storage<Resource<CartBO>> provideCartStorage(CartBoBackupStorage first,
      CartIdHolder second) {
    return Preconditions.checkNotNullFromProvides(AppModule2.provideCartStorage(first, second));
  }

  @Override
  public Storage<Resource<CartBO>> get() {
    // The providers are resolved left to right, backup storage before the id holder, matching the
    // module's parameter order; a null storage from the module becomes NullPointerException.
    return provideCartStorage(firstProvider.get(), secondProvider.get());
  }
}
