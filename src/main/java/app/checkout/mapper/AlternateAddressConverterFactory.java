/*
 * Singleton factory for AddressConverter2. Both get() and the static newInstance() return a newly
 * constructed converter on every call.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class AlternateAddressConverterFactory implements Factory<AddressConverter2> {
  private static final class Holder {
    static final AlternateAddressConverterFactory INSTANCE = new AlternateAddressConverterFactory();
  }

  public static AlternateAddressConverterFactory getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public AddressConverter2 get() {
    return newInstance();
  }

  public static AddressConverter2 newInstance() {
    return new AddressConverter2();
  }
}
