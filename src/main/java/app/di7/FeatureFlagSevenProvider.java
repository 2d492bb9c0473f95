package app.di7;

import dagger.internal.Factory;

/**
 * Holder-class singleton created on first getInstance call; get queries FeatureFlags.Companion
 * afresh each time.
 */
public final class FeatureFlagSevenProvider implements Factory<Boolean> {
  private static final class InstanceHolder {
    static final FeatureFlagSevenProvider INSTANCE = new FeatureFlagSevenProvider();
  }

  public static FeatureFlagSevenProvider getInstance() {
    return FeatureFlagSevenProvider.InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return FeatureFlags.Companion.isOptionH();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }
}
