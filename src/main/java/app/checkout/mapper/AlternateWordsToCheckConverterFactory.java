/*
 * Singleton factory for WordsToCheckConverter2. The factory object is shared, while each get()
 * call yields a separate converter instance.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class AlternateWordsToCheckConverterFactory implements Factory<WordsToCheckConverter2> {
  private static final class Holder {
    static final AlternateWordsToCheckConverterFactory INSTANCE = new AlternateWordsToCheckConverterFactory();
  }

  public static AlternateWordsToCheckConverterFactory getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public WordsToCheckConverter2 get() {
    return newInstance();
  }

  public static WordsToCheckConverter2 newInstance() {
    return new WordsToCheckConverter2();
  }
}
