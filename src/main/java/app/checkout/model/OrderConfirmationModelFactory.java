/*
 * Stateless injection factory for NonShippingItemDecorationStrategy. create returns one shared
 * factory, built lazily when InstanceHolder is first loaded, while get makes a new strategy on
 * every call.
 */
package app.checkout.model;

import dagger.internal.Factory;

public final class OrderConfirmationModelFactory implements Factory<NonShippingItemDecorationStrategy> {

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
