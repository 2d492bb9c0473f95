/*
 * Implements dagger's Factory for TelsaTiaProfanityConverter, which has no dependencies;
 * createInstance() holds the construction. getInstance() returns one shared factory that the JVM
 * creates the first time InstanceHolder is accessed.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

/**
 * Provides TelsaTiaProfanityConverter instances. get() returns a fresh converter each time.
 */
public final class TelsaTiaProfanityConverterFactory implements Factory<TelsaTiaProfanityConverter> {
  @Override
  public TelsaTiaProfanityConverter get() {
    return createInstance();
  }

  public static TelsaTiaProfanityConverterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static TelsaTiaProfanityConverter createInstance() {
    return new TelsaTiaProfanityConverter();
  }

  private static final class InstanceHolder {
    static final TelsaTiaProfanityConverterFactory INSTANCE = new TelsaTiaProfanityConverterFactory();
  }
}
