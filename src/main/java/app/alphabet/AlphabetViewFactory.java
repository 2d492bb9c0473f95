/*
 * Provides letter block views, which have no dependencies. One shared factory instance sits in a
 * holder class that is loaded lazily, while each get builds a new view.
 */
package app.alphabet;

import dagger.internal.Factory;

public final class AlphabetViewFactory implements Factory<AlphabetViewImpl> {
  public static AlphabetViewFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public AlphabetViewImpl get() {
    return newInstance();
  }

  public static AlphabetViewImpl newInstance() {
    return new AlphabetViewImpl();
  }

  private static final class SingletonHolder {
    static final AlphabetViewFactory INSTANCE = new AlphabetViewFactory();
  }
}
