/*
 * Creates CartEntryStorage objects for Dagger. get passes the builder provider itself rather than
 * a single builder, so the storage pulls a new Builder each time it needs a default entry.
 */
package app.cart3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartEntryStorage_Factory implements Factory<CartEntryStorage> {
  private final Provider<CartEntry.Builder> builderProvider;

  private CartEntryStorage_Factory(Provider<CartEntry.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  public static CartEntryStorage_Factory create(Provider<CartEntry.Builder> builderProvider) {
    return new CartEntryStorage_Factory(builderProvider);
  }

  public static CartEntryStorage newInstance(javax.inject.Provider<CartEntry.Builder> builderProvider) {
    return new CartEntryStorage(builderProvider);
  }

  @Override
  public CartEntryStorage get() {
    return newInstance(builderProvider);
  }
}
