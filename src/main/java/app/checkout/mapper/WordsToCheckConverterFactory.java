/*
 * Singleton factory for WordsToCheckConverter. The shared factory is created lazily, and each
 * get() call returns a new converter.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class WordsToCheckConverterFactory implements Factory<WordsToCheckConverter> {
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
