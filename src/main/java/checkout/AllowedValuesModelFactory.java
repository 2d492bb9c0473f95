/*
 * Stateless factory that returns a new AmountFormatter on each get; getInstance gives one shared
 * factory held in a lazily loaded Holder class.
 */
package checkout;

import dagger.internal.Factory;

public final class AllowedValuesModelFactory implements Factory<AmountFormatter> {

  @Override
  public AmountFormatter get() {
    return createModel();
  }

  private static final class Holder {
    private static final AllowedValuesModelFactory INSTANCE = new AllowedValuesModelFactory();
  }

  public static AllowedValuesModelFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static AmountFormatter createModel() {
    return new AmountFormatter();
  }
}
