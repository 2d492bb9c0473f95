/*
 * Supplies a new ElementConverter on every get() or newInstance() call, while create() returns one
 * shared factory that holds no state.
 */
package app.productdetail2;

import dagger.internal.Factory;

public final class SimpleInstanceFactory implements Factory<ElementConverter> {
  public static SimpleInstanceFactory create() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public ElementConverter get() {
    return newInstance();
  }

  /**
   * Built once, on the first create() call.
   */
  private static final class SingletonHolder {
    static final SimpleInstanceFactory INSTANCE = new SimpleInstanceFactory();
  }

  public static ElementConverter newInstance() {
    return new ElementConverter();
  }
}
