package checkout;

import yq0.e_2;

/**
 * Stateless factory; a shared instance, and a new CardTypeCodes on every get.
 */
public final class PlainModelFactory implements e_2<CardTypeCodes> {

  @Override
  public CardTypeCodes get() {
    return createInstance();
  }

  /**
   * Holder idiom gives lazy creation on first getInstance call.
   */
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
