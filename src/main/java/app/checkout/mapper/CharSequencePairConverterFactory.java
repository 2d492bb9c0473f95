package app.checkout.mapper;

import yq0.e_2;

/**
 * Lazy singleton factory. Each get call returns a new CharSequencePairConverter.
 */
public final class CharSequencePairConverterFactory implements e_2<CharSequencePairConverter> {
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
