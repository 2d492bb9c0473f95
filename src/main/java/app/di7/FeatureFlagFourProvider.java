package app.di7;

import dagger.internal.Factory;

/**
 * Holder-class singleton created on first getInstance call; each get call queries
 * FeatureFlags.Companion again.
 */
public final class FeatureFlagFourProvider implements Factory<Boolean> {
  private static final class InstanceHolder {
    static final FeatureFlagFourProvider INSTANCE = new FeatureFlagFourProvider();
  }

  public static FeatureFlagFourProvider getInstance() {
    return FeatureFlagFourProvider.InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return FeatureFlags.Companion.isOptionE();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }
}
