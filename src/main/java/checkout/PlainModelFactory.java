/*
 * Stateless factory that returns a new CardTypeCodes on each get; getInstance gives one shared
 * factory through a lazily loaded holder class.
 */
package checkout;

import dagger.internal.Factory;

public final class PlainModelFactory implements Factory<CardTypeCodes> {

  @Override
  public CardTypeCodes get() {
    return createInstance();
  }

  private static final class Holder {
    private static final PlainModelFactory INSTANCE = new PlainModelFactory();
  }

  public static PlainModelFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static CardTypeCodes createInstance() {
    return new CardTypeCodes();
  }
}
