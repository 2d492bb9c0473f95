/*
 * Dagger factory that hands out one shared factory instance and builds a new BrandsAdapter, with
 * no presenter set, on every get or newInstance call.
 */
package app.brands;

import dagger.internal.Factory;

public final class BrandsAdapterFactory implements Factory<BrandsAdapter> {
  @Override
  public BrandsAdapter get() {
    return newInstance();
  }

  public static BrandsAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandsAdapter newInstance() {
    return new BrandsAdapter();
  }

  private static final class InstanceHolder {
    static final BrandsAdapterFactory INSTANCE = new BrandsAdapterFactory();
  }
}
