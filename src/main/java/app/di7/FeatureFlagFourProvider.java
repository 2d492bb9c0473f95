package app.di7;

import yq0.e_2;

/**
 * Holder-class singleton created on first getInstance call; each get call queries
 * FeatureFlags.DEFAULTS again.
 */
public final class FeatureFlagFourProvider implements e_2<Boolean> {
  private static final class InstanceHolder {
    static final FeatureFlagFourProvider INSTANCE = new FeatureFlagFourProvider();
  }

  public static FeatureFlagFourProvider getInstance() {
    return FeatureFlagFourProvider.InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return FeatureFlags.DEFAULTS.isFeatureFlagFourEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }
}
