/*
 * Dagger factory for EmptyModulePresenter, which needs no dependencies. create hands out one
 * lazily built shared factory through the holder-class idiom, while each get() still returns a new
 * presenter.
 */
package shippingaddress;

import dagger.internal.Factory;

public final class EmptyModuleFactory implements Factory<EmptyModulePresenter> {
  @Override
  public EmptyModulePresenter get() {
    return newInstance();
  }

  public static EmptyModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyModulePresenter newInstance() {
    return new EmptyModulePresenter();
  }

  private static final class InstanceHolder {
    static final EmptyModuleFactory INSTANCE = new EmptyModuleFactory();
  }
}
