package app.di7;

import dagger.internal.Factory;

/**
 * Holder-class singleton created lazily; get reads the flag from FeatureFlags.Companion on every
 * call.
 */
public final class FeatureFlagSixProvider implements Factory<Boolean> {
  private static final class InstanceHolder {
    static final FeatureFlagSixProvider INSTANCE = new FeatureFlagSixProvider();
  }

  public static FeatureFlagSixProvider getInstance() {
    return FeatureFlagSixProvider.InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return FeatureFlags.Companion.isOptionG();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }
}
