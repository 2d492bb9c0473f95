/*
 * Hands out AdditionalAttributeToDtoConverter objects for dependency injection. The factory is a
 * singleton, but the converters are not: each get() constructs a fresh one.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class AdditionalAttributeToDtoConverterFactory implements Factory<AdditionalAttributeToDtoConverter> {
  /**
   * The holder is initialised on first access to INSTANCE, which gives lazy, thread-safe creation
   * without locking.
   */
  private static final class Holder {
    static final AdditionalAttributeToDtoConverterFactory INSTANCE = new AdditionalAttributeToDtoConverterFactory();
  }

  public static AdditionalAttributeToDtoConverterFactory getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public AdditionalAttributeToDtoConverter get() {
    return newInstance();
  }

  public static AdditionalAttributeToDtoConverter newInstance() {
    return new AdditionalAttributeToDtoConverter();
  }
}
