/*
 * A Dagger factory that hands out a new ModuleBinder each time it is asked, with a single shared
 * factory instance.
 */
package app.moduleview;

import dagger.internal.Factory;

public final class ModuleBinderProvider implements Factory<ModuleBinder> {
  public static ModuleBinderProvider getInstance() {
    // The holder class is initialised on first access, so the shared instance is created lazily.
    return SingletonHolder.INSTANCE;
  }

  public static ModuleBinder createBinder() {
    return new ModuleBinder();
  }

  @Override
  public ModuleBinder get() {
    // Nothing is cached here, so every get returns a fresh binder.
    return createBinder();
  }

  private static final class SingletonHolder {

    static final ModuleBinderProvider INSTANCE = new ModuleBinderProvider();
  }
}
