package app.storage2;

import yq0.e_2;

/**
 * Every get() returns a new ScopedTokenStorage; the factory instance itself is shared.
 */
public final class SingletonFactoryB implements e_2<ScopedTokenStorage> {
  @Override
  public ScopedTokenStorage get() {
    return newInstance();
  }

  public static SingletonFactoryB create() {
    // Lazily created once by the holder class on first call.
    return InstanceHolder.INSTANCE;
  }

  public static ScopedTokenStorage newInstance() {
    return new ScopedTokenStorage();
  }

  private static final class InstanceHolder {
    static final SingletonFactoryB INSTANCE = new SingletonFactoryB();
  }
}
