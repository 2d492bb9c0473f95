/*
 * Singleton factory for ThirdPartyDataConverter. Every get() call creates a new converter.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class ThirdPartyDataConverterFactory implements Factory<ThirdPartyDataConverter> {
  private static final class Holder {
    static final ThirdPartyDataConverterFactory INSTANCE = new ThirdPartyDataConverterFactory();
  }

  public static ThirdPartyDataConverterFactory getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public ThirdPartyDataConverter get() {
    return newInstance();
  }

  public static ThirdPartyDataConverter newInstance() {
    return new ThirdPartyDataConverter();
  }
}
