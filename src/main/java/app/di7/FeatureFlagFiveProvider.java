package app.di7;

import dagger.internal.Factory;

/**
 * Holder-class singleton created lazily on first use; get rereads the flag from
 * FeatureFlags.Companion each call.
 */
public final class FeatureFlagFiveProvider implements Factory<Boolean> {
  private static final class InstanceHolder {
    static final FeatureFlagFiveProvider INSTANCE = new FeatureFlagFiveProvider();
  }

  public static FeatureFlagFiveProvider getInstance() {
    return FeatureFlagFiveProvider.InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return FeatureFlags.Companion.isOptionF();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }
}
