/*
 * Supplies AdditionalAttributeToBoConverter objects for dependency injection. Each get() call
 * builds a new converter rather than returning a shared one.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class AdditionalAttributeToBoConverterFactory implements Factory<AdditionalAttributeToBoConverter> {
  /**
   * The JVM loads this holder only on the first getInstance() call, so the single factory is
   * created lazily and exactly once.
   */
  private static final class Holder {
    static final AdditionalAttributeToBoConverterFactory INSTANCE = new AdditionalAttributeToBoConverterFactory();
  }

  public static AdditionalAttributeToBoConverterFactory getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public AdditionalAttributeToBoConverter get() {
    return newInstance();
  }

  public static AdditionalAttributeToBoConverter newInstance() {
    return new AdditionalAttributeToBoConverter();
  }
}
