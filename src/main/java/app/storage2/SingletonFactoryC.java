/*
 * create() always returns the one SingletonFactoryC kept in its lazily loaded holder, while every
 * get() or newInstance() call builds a separate CheckoutSourceStorage and holds no reference to
 * it.
 */
package app.storage2;

import dagger.internal.Factory;

public final class SingletonFactoryC implements Factory<CheckoutSourceStorage> {
  @Override
  public CheckoutSourceStorage get() {
    return newInstance();
  }

  public static SingletonFactoryC create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutSourceStorage newInstance() {
    return new CheckoutSourceStorage();
  }

  private static final class InstanceHolder {
    static final SingletonFactoryC INSTANCE = new SingletonFactoryC();
  }
}
