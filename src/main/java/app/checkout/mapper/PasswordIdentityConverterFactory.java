package app.checkout.mapper;

import yq0.e_2;

/**
 * Lazy singleton factory. Each get call returns a new PasswordIdentityConverter.
 */
public final class PasswordIdentityConverterFactory implements e_2<PasswordIdentityConverter> {
  private static final class Holder {
    static final PasswordIdentityConverterFactory INSTANCE = new PasswordIdentityConverterFactory();
  }

  public static PasswordIdentityConverterFactory getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public PasswordIdentityConverter get() {
    return newInstance();
  }

  public static PasswordIdentityConverter newInstance() {
    return new PasswordIdentityConverter();
  }
}
