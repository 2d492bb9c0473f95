/*
 * Stateless Dagger factory for ProductSetAvailabilityEvaluator. The holder class creates the
 * single factory on the first getInstance call, and every get or newInstance call returns a fresh
 * evaluator.
 */
package app.di6;

import dagger.internal.Factory;

public final class SimpleFactory implements Factory<ProductSetAvailabilityEvaluator> {
  @Override
  public ProductSetAvailabilityEvaluator get()  {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final SimpleFactory instance = new SimpleFactory();
  }

  public static SimpleFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static ProductSetAvailabilityEvaluator newInstance() {
    return new ProductSetAvailabilityEvaluator();
  }
}
