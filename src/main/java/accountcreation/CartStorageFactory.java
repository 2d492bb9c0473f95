/*
 * Dagger factory that builds a GuestCartDecorationStrategy over the Storage of Resource-wrapped
 * CartBO values its provider supplies. A caller gets the factory through create; each get() then
 * asks the provider for a storage and passes it to newInstance, so every call returns a new
 * strategy object.
 */
package accountcreation;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CartBO;

import resource.Resource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartStorageFactory implements Factory<GuestCartDecorationStrategy> {
  private final Provider<Storage<Resource<CartBO>>> storageProvider;

  private CartStorageFactory(Provider<Storage<Resource<CartBO>>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public GuestCartDecorationStrategy get() {
    return newInstance(storageProvider.get());
  }

  public static CartStorageFactory create(Provider<Storage<Resource<CartBO>>> storageProvider) {
    return new CartStorageFactory(storageProvider);
  }

  public static GuestCartDecorationStrategy newInstance(
      Storage<Resource<CartBO>> storage) {
    return new GuestCartDecorationStrategy(storage);
  }
}
