package app.storage2;

import dagger.internal.Factory;

/**
 * Each get() call builds a fresh ScopedFcValueStorage; only this factory itself is shared.
 */
public final class SingletonFactoryA implements Factory<ScopedFcValueStorage> {
  @Override
  public ScopedFcValueStorage get() {
    return newInstance();
  }

  public static SingletonFactoryA create() {
    // The holder class defers creating the shared factory until first use.
    return InstanceHolder.INSTANCE;
  }

  public static ScopedFcValueStorage newInstance() {
    return new ScopedFcValueStorage();
  }

  private static final class InstanceHolder {
    static final SingletonFactoryA INSTANCE = new SingletonFactoryA();
  }
}
