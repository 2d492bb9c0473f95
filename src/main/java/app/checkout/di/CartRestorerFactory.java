/*
 * Dagger factory for CartRestorer; get() passes the stored provider on unresolved, so each
 * restorer fetches its builders only when it restores.
 */
package app.checkout.di;

import app.checkout.modules.CartItemsBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CartRestorerFactory implements Factory<CartRestorer> {
  private final dagger.internal.Provider<CartItemsBuilder> provider;

  private CartRestorerFactory(dagger.internal.Provider<CartItemsBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public CartRestorer get() {
    return newInstance(provider);
  }

  public static CartRestorerFactory create(dagger.internal.Provider<CartItemsBuilder> provider) {
      return new CartRestorerFactory(provider);
  }

  /**
   * Also usable directly with any javax.inject.Provider.
   */
  public static CartRestorer newInstance(Provider<CartItemsBuilder> source) {
    return new CartRestorer(source);
  }
}
