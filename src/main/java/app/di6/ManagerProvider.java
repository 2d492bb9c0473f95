/*
 * Dagger factory for ProductSummaryConverter2 whose get() builds a new converter on every call,
 * while the factory itself is one shared instance created lazily through a nested holder class.
 */
package app.di6;

import dagger.internal.Factory;

public final class ManagerProvider implements Factory<ProductSummaryConverter2> {
  public static ManagerProvider getInstance() {
    return SingletonHolder.instance;
  }

  public static ProductSummaryConverter2 newInstance() {
    return new ProductSummaryConverter2();
  }

  @Override
  public ProductSummaryConverter2 get() {
    return newInstance();
  }

  private static final class SingletonHolder {
    static final ManagerProvider instance = new ManagerProvider();
  }
}
