package app.di7;

import dagger.internal.Factory;

/**
 * Holder-class singleton created on first getInstance call; get rereads the flag from
 * FeatureFlags.Companion each time.
 */
public final class FeatureFlagThreeProvider implements Factory<Boolean> {
  private static final class InstanceHolder {
    static final FeatureFlagThreeProvider INSTANCE = new FeatureFlagThreeProvider();
  }

  public static FeatureFlagThreeProvider getInstance() {
    return FeatureFlagThreeProvider.InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return FeatureFlags.Companion.isOptionD();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }
}
