/*
 * Dagger factory for ShippingOptionRestorer; get() wraps the stored OrderItemsBuilder provider
 * without resolving it, so each restore obtains its own builder.
 */
package app.checkout.di;

import app.checkout.modules.OrderItemsBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShippingOptionRestorerFactory implements Factory<ShippingOptionRestorer> {
  private final dagger.internal.Provider<OrderItemsBuilder> provider;

  private ShippingOptionRestorerFactory(dagger.internal.Provider<OrderItemsBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public ShippingOptionRestorer get() {
    return newInstance(provider);
  }

  public static ShippingOptionRestorerFactory create(dagger.internal.Provider<OrderItemsBuilder> provider) {
      return new ShippingOptionRestorerFactory(provider);
  }

  /**
   * Accepts a plain javax.inject.Provider so a restorer can also be built outside the component.
   */
  public static ShippingOptionRestorer newInstance(Provider<OrderItemsBuilder> source) {
    return new ShippingOptionRestorer(source);
  }
}
