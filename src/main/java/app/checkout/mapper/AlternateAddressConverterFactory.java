package app.checkout.mapper;

import dagger.internal.Factory;

/**
 * Lazy singleton factory. Each get call returns a new AlternateAddressConverter.
 */
public final class AlternateAddressConverterFactory implements Factory<AlternateAddressConverter> {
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
