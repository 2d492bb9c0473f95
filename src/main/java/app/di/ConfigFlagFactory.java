/*
 * Supplies a Boolean taken from ProvidersModule.alwaysEnabled(), which get() boxes from the
 * primitive. The factory has no state, so create() hands out one shared instance.
 */
package app.di;

import dagger.internal.Factory;

/**
 * Factory for constructing {@code boolean} via {@link ProvidersModule#alwaysEnabled()}.
 */
public final class ConfigFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static ConfigFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return ProvidersModule.alwaysEnabled();
  }

  private static final class InstanceHolder {
    private static final ConfigFlagFactory INSTANCE = new ConfigFlagFactory();
  }
}
