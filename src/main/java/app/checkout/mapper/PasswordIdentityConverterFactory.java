/*
 * Singleton factory that produces a new PasswordIdentityConverter for each get() call.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class PasswordIdentityConverterFactory implements Factory<PasswordIdentityConverter> {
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
