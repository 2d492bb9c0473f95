/*
 * Singleton factory that builds a new ColorConverter on every get() call.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class ColorConverterFactory implements Factory<ColorConverter> {
  private static final class Holder {
    static final ColorConverterFactory INSTANCE = new ColorConverterFactory();
  }

  public static ColorConverterFactory getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public ColorConverter get() {
    return newInstance();
  }

  public static ColorConverter newInstance() {
    return new ColorConverter();
  }
}
