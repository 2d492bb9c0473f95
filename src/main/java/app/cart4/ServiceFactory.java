/*
 * Hands out a new CartEvent on every get() call, via one shared factory that the nested holder
 * class creates on first getInstance().
 */
package app.cart4;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<CartEvent> {
  @Override
  public CartEvent get() {
    return newInstance();
  }

  public static ServiceFactory getInstance() {
    return ServiceHolder.INSTANCE;
  }

  public static CartEvent newInstance() {
    return new CartEvent();
  }

  private static final class ServiceHolder {
    static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
