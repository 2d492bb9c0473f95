package app.cart3;

import yq0.e_2;
import yq0.j_2;

/**
 * Passes the provider through as is, so each builder is obtained lazily when storage needs a
 * default entry.
 */
public final class CartEntryStorage_Factory implements e_2<CartEntryStorage> {
  private final j_2<CartEntry.Builder> builderProvider;

  private CartEntryStorage_Factory(j_2<CartEntry.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  public static CartEntryStorage_Factory create(j_2<CartEntry.Builder> builderProvider) {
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
