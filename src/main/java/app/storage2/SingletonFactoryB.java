/*
 * create() always returns the single SingletonFactoryB from its nested holder, yet each get() or
 * newInstance() call creates a new ScopedTokenStorage, so the factory keeps no storage itself.
 */
package app.storage2;

import dagger.internal.Factory;

public final class SingletonFactoryB implements Factory<ScopedTokenStorage> {
  @Override
  public ScopedTokenStorage get() {
    return newInstance();
  }

  public static SingletonFactoryB create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScopedTokenStorage newInstance() {
    return new ScopedTokenStorage();
  }

  private static final class InstanceHolder {
    static final SingletonFactoryB INSTANCE = new SingletonFactoryB();
  }
}
