package app.checkout.di;

import app.checkout.modules.CartItemsBuilder;

import javax.inject.Provider;

import yq0.e_2;
import yq0.j_2;

public final class CartRestorerFactory implements e_2<CartRestorer> {
  private final j_2<CartItemsBuilder> provider;

  private CartRestorerFactory(j_2<CartItemsBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public CartRestorer get() {
    return newInstance(provider);
  }

  public static CartRestorerFactory create(j_2<CartItemsBuilder> provider) {
      return new CartRestorerFactory(provider);
  }

  public static CartRestorer newInstance(Provider<CartItemsBuilder> source) {
    return new CartRestorer(source);
  }
}
