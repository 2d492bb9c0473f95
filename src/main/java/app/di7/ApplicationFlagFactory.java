/*
 * Dagger factory for a Boolean flag: each get asks the held ScopedFlagProvider again, so the value
 * reflects that object at call time, autoboxed.
 */
package app.di7;

import dagger.internal.Factory;

public final class ApplicationFlagFactory implements Factory<Boolean> {
  private final ScopedFlagProvider module;

  private ApplicationFlagFactory(ScopedFlagProvider module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return isEnabled(module);
  }

  public static ApplicationFlagFactory create(ScopedFlagProvider module) {
    return new ApplicationFlagFactory(module);
  }

  public static boolean isEnabled(ScopedFlagProvider instance) {
    return instance.isEnabled();
  }
}
