package app.checkout.di;

import app.checkout.modules.OrderItemsBuilder;

import javax.inject.Provider;

import yq0.e_2;
import yq0.j_2;

/**
 * Passes the provider unread as a lazy source of OrderItemsBuilder to the restorer.
 */
public final class ShippingOptionRestorerFactory implements e_2<ShippingOptionRestorer> {
  private final j_2<OrderItemsBuilder> provider;

  private ShippingOptionRestorerFactory(j_2<OrderItemsBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public ShippingOptionRestorer get() {
    // No builder is created here; the restorer fetches it when it restores.
    return newInstance(provider);
  }

  public static ShippingOptionRestorerFactory create(j_2<OrderItemsBuilder> provider) {
      return new ShippingOptionRestorerFactory(provider);
  }

  public static ShippingOptionRestorer newInstance(Provider<OrderItemsBuilder> source) {
    return new ShippingOptionRestorer(source);
  }
}
