/*
 * Stateless Dagger factory for BrandListDataHolder; the holder class creates one shared factory on
 * first use, while get() and newInstance() return a new holder on each call.
 */
package brand.inject;

import dagger.internal.Factory;

public final class BrandListHelperFactory implements Factory<BrandListDataHolder> {
  @Override
  public BrandListDataHolder get() {
    return newInstance();
  }

  public static BrandListHelperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandListDataHolder newInstance() {
    return new BrandListDataHolder();
  }

  private static final class InstanceHolder {
    static final BrandListHelperFactory INSTANCE = new BrandListHelperFactory();
  }
}
