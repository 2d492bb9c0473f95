package app.storage2;

import dagger.internal.Factory;

/**
 * Each get() call builds a fresh ScopedStringValueStorage; only this factory itself is shared.
 */
public final class SingletonFactoryA implements Factory<ScopedStringValueStorage> {
  @Override
  public ScopedStringValueStorage get() {
    return newInstance();
  }

  public static SingletonFactoryA create() {
    // The holder class defers creating the shared factory until first use.
    return InstanceHolder.INSTANCE;
  }

  public static ScopedStringValueStorage newInstance() {
    return new ScopedStringValueStorage();
  }

  private static final class InstanceHolder {
    static final SingletonFactoryA INSTANCE = new SingletonFactoryA();
  }
}
