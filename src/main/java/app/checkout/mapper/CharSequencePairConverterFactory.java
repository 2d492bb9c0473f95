/*
 * Singleton factory for CharSequencePairConverter. The converter keeps no state, and a new one is
 * created per get() call.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class CharSequencePairConverterFactory implements Factory<CharSequencePairConverter> {
  private static final class Holder {
    static final CharSequencePairConverterFactory INSTANCE = new CharSequencePairConverterFactory();
  }

  public static CharSequencePairConverterFactory getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public CharSequencePairConverter get() {
    return newInstance();
  }

  public static CharSequencePairConverter newInstance() {
    return new CharSequencePairConverter();
  }
}
