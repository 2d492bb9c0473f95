/*
 * Supplies the constant false from ProvidersModule.disabledFlag; get() boxes the primitive to
 * Boolean, so no null check is needed, and one shared instance serves all callers.
 */
package app.di;

import dagger.internal.Factory;

public final class DisabledFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideDisabledFlag();
  }

  public static DisabledFlagFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideDisabledFlag() {
    return ProvidersModule.disabledFlag();
  }

  private static final class InstanceHolder {
    static final DisabledFlagFactory INSTANCE = new DisabledFlagFactory();
  }
}
