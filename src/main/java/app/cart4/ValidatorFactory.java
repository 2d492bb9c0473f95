/*
 * Hands out a new BuyTransactionEvent on every get() call, through one shared factory that the
 * nested holder class creates on first getInstance().
 */
package app.cart4;

import dagger.internal.Factory;

public final class ValidatorFactory implements Factory<BuyTransactionEvent> {
  @Override
  public BuyTransactionEvent get() {
    return newInstance();
  }

  public static ValidatorFactory getInstance() {
    return ValidatorHolder.INSTANCE;
  }

  public static BuyTransactionEvent newInstance() {
    return new BuyTransactionEvent();
  }

  private static final class ValidatorHolder {
    static final ValidatorFactory INSTANCE = new ValidatorFactory();
  }
}
