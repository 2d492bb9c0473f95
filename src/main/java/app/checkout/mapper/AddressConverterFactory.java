package app.checkout.mapper;

import yq0.e_2;

/**
 * Lazy singleton factory. Each get call returns a new AddressConverter.
 */
public final class AddressConverterFactory implements e_2<AddressConverter> {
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
