/*
 * Supplies PayPalDeviceDataStorage, which needs no dependencies. create returns one shared factory
 * from a lazily loaded holder, yet each get builds a new storage.
 */
package app.paypal;

import dagger.internal.Factory;

public final class PayPalHelper_Factory implements Factory<PayPalDeviceDataStorage> {
  @Override
  public PayPalDeviceDataStorage get() {
    return newInstance();
  }

  public static PayPalHelper_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static PayPalDeviceDataStorage newInstance() {
    return new PayPalDeviceDataStorage();
  }

  private static final class SingletonHolder {
    static final PayPalHelper_Factory INSTANCE = new PayPalHelper_Factory();
  }
}
