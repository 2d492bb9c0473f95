/*
 * Supplies the constant true from ProvidersModule.enabledFlag; get() boxes the primitive to
 * Boolean, so no null check is needed, and one shared instance serves all callers.
 */
package app.di;

import dagger.internal.Factory;

public final class EnabledFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabledFlag();
  }

  public static EnabledFlagFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabledFlag() {
    return ProvidersModule.enabledFlag();
  }

  private static final class InstanceHolder {
    static final EnabledFlagFactory INSTANCE = new EnabledFlagFactory();
  }
}
