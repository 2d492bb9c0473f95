/*
 * Dagger factory for DividerExclusionStrategy: one shared factory from a lazily loaded holder
 * class, and a new strategy from every get or create call.
 */
package app.cart.decoration;

import dagger.internal.Factory;

public final class CartModuleFactory implements Factory<DividerExclusionStrategy> {
  public static CartModuleFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DividerExclusionStrategy create() {
    return new DividerExclusionStrategy();
  }

  @Override
  public DividerExclusionStrategy get() {
    return create();
  }

  private static final class InstanceHolder {
    static final CartModuleFactory INSTANCE = new CartModuleFactory();
  }
}
