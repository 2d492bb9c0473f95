/*
 * Supplies NullableBodyConverterFactory objects: create() returns one shared factory kept in a
 * holder class that loads on first use, and get() builds a new converter factory each call.
 */
package app.checkout5;

import dagger.internal.Factory;

public final class StaticConfigFactory implements Factory<NullableBodyConverterFactory> {
  @Override
  public NullableBodyConverterFactory get() {
    return newInstance();
  }

  public static StaticConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NullableBodyConverterFactory newInstance() {
    return new NullableBodyConverterFactory();
  }

  private static final class InstanceHolder {
    static final StaticConfigFactory INSTANCE = new StaticConfigFactory();
  }
}
