/*
 * Dagger Factory that builds a new PricesModuleBinderImpl on every get or create call. Only the
 * factory itself is a single instance, created lazily through the nested holder class.
 */
package injection.providers;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory<PricesModuleBinderImpl> {
  private static final class InstanceHolder {
    static final SingletonProvider INSTANCE = new SingletonProvider();
  }

  public static SingletonProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static PricesModuleBinderImpl create() {

    return  new PricesModuleBinderImpl();
  }

  @Override
  public PricesModuleBinderImpl get() {
    return create();
  }

}
