/*
 * Provides a Boolean feature flag read from AppConfigModule.Companion on every get(), using one
 * shared factory instance.
 */
package app.di2;

import dagger.internal.Factory;

public final class FeatureFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static FeatureFlagFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return AppConfigModule.Companion.isFeatureEnabled();
  }

  /**
   * The holder class defers creating INSTANCE until getInstance first touches it. The JVM's class
   * initialisation ensures that creation happens once.
   */
  private static final class InstanceHolder {
    static final FeatureFlagFactory INSTANCE = new FeatureFlagFactory();
  }
}
