/*
 * Singleton factory that creates a new AddressConverter for each get() or newInstance() call.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class AddressConverterFactory implements Factory<AddressConverter> {
  private static final class Holder {
    static final AddressConverterFactory INSTANCE = new AddressConverterFactory();
  }

  public static AddressConverterFactory getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public AddressConverter get() {
    return newInstance();
  }

  public static AddressConverter newInstance() {
    return new AddressConverter();
  }
}
