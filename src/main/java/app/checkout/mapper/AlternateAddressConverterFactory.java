package app.checkout.mapper;

import yq0.e_2;

/**
 * Lazy singleton factory. Each get call returns a new AlternateAddressConverter.
 */
public final class AlternateAddressConverterFactory implements e_2<AlternateAddressConverter> {
  private static final class Holder {
    static final AlternateAddressConverterFactory INSTANCE = new AlternateAddressConverterFactory();
  }

  public static AlternateAddressConverterFactory getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public AlternateAddressConverter get() {
    return newInstance();
  }

  public static AlternateAddressConverter newInstance() {
    return new AlternateAddressConverter();
  }
}
