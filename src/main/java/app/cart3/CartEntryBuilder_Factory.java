/*
 * Supplies CartEntry.Builder objects through Dagger's Factory interface. get asks the provider for
 * a Storage on every call and wraps it in a new Builder, so two get calls never return the same
 * builder.
 */
package app.cart3;

import com.evtetra.common.storages.Storage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartEntryBuilder_Factory implements Factory<CartEntry.Builder> {
  private final Provider<Storage<CartEntry>> storageProvider;

  private CartEntryBuilder_Factory(Provider<Storage<CartEntry>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static CartEntryBuilder_Factory create(Provider<Storage<CartEntry>> storageProvider) {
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
