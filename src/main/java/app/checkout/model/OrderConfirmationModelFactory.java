package app.checkout.model;

import yq0.e_2;

/**
 * Each call to get() builds a new NonShippingItemDecorationStrategy. Only the factory itself is a
 * single shared instance.
 */
public final class OrderConfirmationModelFactory implements e_2<NonShippingItemDecorationStrategy> {

  @Override public NonShippingItemDecorationStrategy get() {
    return newInstance();
  }

  public static OrderConfirmationModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NonShippingItemDecorationStrategy newInstance() {
    return new NonShippingItemDecorationStrategy();
  }

  private static final class InstanceHolder {
    static final OrderConfirmationModelFactory INSTANCE = new OrderConfirmationModelFactory();
  }
}
