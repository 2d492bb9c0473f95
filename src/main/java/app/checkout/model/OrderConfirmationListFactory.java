/*
 * Stateless injection factory for ShippingItemDecorationStrategy. create returns one shared
 * factory, built lazily when InstanceHolder is first loaded, while get makes a new strategy on
 * every call.
 */
package app.checkout.model;

import dagger.internal.Factory;

public final class OrderConfirmationListFactory
    implements Factory<ShippingItemDecorationStrategy> {

  @Override public ShippingItemDecorationStrategy get() {
    return newInstance();
  }

  public static OrderConfirmationListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShippingItemDecorationStrategy newInstance() {
    return new ShippingItemDecorationStrategy();
  }

  private static final class InstanceHolder {
    static final OrderConfirmationListFactory INSTANCE = new OrderConfirmationListFactory();
  }
}
