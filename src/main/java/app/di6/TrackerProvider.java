/*
 * Dagger factory for ProductSummaryConverter whose get() builds a new converter on every call,
 * while the factory itself is one shared instance created lazily through a nested holder class.
 */
package app.di6;

import dagger.internal.Factory;

public final class TrackerProvider implements Factory<ProductSummaryConverter> {
  public static TrackerProvider getInstance() {
    return SingletonHolder.instance;
  }

  public static ProductSummaryConverter newInstance() {
    return new ProductSummaryConverter();
  }

  @Override
  public ProductSummaryConverter get() {
    return newInstance();
  }

  private static final class SingletonHolder {
    static final TrackerProvider instance = new TrackerProvider();
  }
}
