package app.checkout.mapper;

import yq0.e_2;

/**
 * Lazy singleton factory. Each get call makes a new WordsToCheckConverter.
 */
public final class WordsToCheckConverterFactory implements e_2<WordsToCheckConverter> {
  private static final class Holder {
    static final WordsToCheckConverterFactory INSTANCE = new WordsToCheckConverterFactory();
  }

  public static WordsToCheckConverterFactory getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public WordsToCheckConverter get() {
    return newInstance();
  }

  public static WordsToCheckConverter newInstance() {
    return new WordsToCheckConverter();
  }
}
