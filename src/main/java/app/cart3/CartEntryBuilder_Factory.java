package app.cart3;

import com.evtetra.common.storages.Storage;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get() creates a new builder bound to the storage supplied by the provider.
 */
public final class CartEntryBuilder_Factory implements e_2<CartEntry.Builder> {
  private final j_2<Storage<CartEntry>> storageProvider;

  private CartEntryBuilder_Factory(j_2<Storage<CartEntry>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static CartEntryBuilder_Factory create(j_2<Storage<CartEntry>> storageProvider) {
    return new CartEntryBuilder_Factory(storageProvider);
  }

  public static CartEntry.Builder newInstance(Storage<CartEntry> storage) {
    return new CartEntry.Builder(storage);
  }

  @Override
  public CartEntry.Builder get() {
    return newInstance(storageProvider.get());
  }
}
