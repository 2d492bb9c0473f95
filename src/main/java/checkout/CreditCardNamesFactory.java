/*
 * Stateless factory that returns a new CreditCardNames on each get; getInstance exposes one shared
 * factory held in a lazily initialised nested class.
 */
package checkout;

import dagger.internal.Factory;

public final class CreditCardNamesFactory implements Factory<CreditCardNames> {
  @Override
  public CreditCardNames get() {
    return createCreditCardNames();
  }

  private static final class Holder {
    private static final CreditCardNamesFactory INSTANCE = new CreditCardNamesFactory();
  }

  public static CreditCardNamesFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static CreditCardNames createCreditCardNames() {
    return new CreditCardNames();
  }
}
