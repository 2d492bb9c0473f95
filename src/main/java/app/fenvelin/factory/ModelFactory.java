/*
 * Dagger-style factory that returns a new PayPalAddressConverter on every get call, while the
 * factory itself is a single lazily created instance kept in a nested holder class.
 */
package app.fenvelin.factory;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<PayPalAddressConverter> {
  @Override
  public PayPalAddressConverter get() {
    return newInstance();
  }

  public static ModelFactory getInstance() {
    return Holder.instance;
  }

  public static PayPalAddressConverter newInstance() {
    return new PayPalAddressConverter();
  }

  private static final class Holder {
    static final ModelFactory instance = new ModelFactory();
  }
}
