/*
 * Dagger factory for MarketingLabelsModuleBinder. Only the factory is shared through getInstance
 * and its holder class; get and create build a new binder on every call.
 */
package pdp.marketinglabels;

import dagger.internal.Factory;

public final class SingletonProviderFactory implements Factory<MarketingLabelsModuleBinder> {
  public static SingletonProviderFactory getInstance() {
    return SingletonProviderFactory.SingletonProviderHolder.instance;
  }

  public static MarketingLabelsModuleBinder create() {
    return new MarketingLabelsModuleBinder();
  }

  @Override
  public MarketingLabelsModuleBinder get() {
    return create();
  }

  private static final class SingletonProviderHolder {
    static final SingletonProviderFactory instance = new SingletonProviderFactory();
  }
}
