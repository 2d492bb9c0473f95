package app.di7;

import dagger.internal.Factory;

/**
 * Holder-class singleton; the instance is created lazily, and each get call rereads the flag from
 * FeatureFlags.Companion.
 */
public final class FeatureFlagTwoProvider implements Factory<Boolean> {
  private static final class InstanceHolder {
    static final FeatureFlagTwoProvider INSTANCE = new FeatureFlagTwoProvider();
  }

  public static FeatureFlagTwoProvider getInstance() {
    return FeatureFlagTwoProvider.InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return FeatureFlags.Companion.isOptionC();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }
}
