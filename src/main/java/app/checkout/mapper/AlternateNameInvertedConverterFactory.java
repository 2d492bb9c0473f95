/*
 * Supplies AlternateNameInvertedConverter objects through the dagger Factory interface. get() and
 * createInstance() each build a new converter, while getInstance() returns one shared factory held
 * in a lazily initialized holder class.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class AlternateNameInvertedConverterFactory implements Factory<AlternateNameInvertedConverter> {
  @Override
  public AlternateNameInvertedConverter get() {
    return createInstance();
  }

  public static AlternateNameInvertedConverterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AlternateNameInvertedConverter createInstance() {
    return new AlternateNameInvertedConverter();
  }

  private static final class InstanceHolder {
    static final AlternateNameInvertedConverterFactory INSTANCE = new AlternateNameInvertedConverterFactory();
  }
}
