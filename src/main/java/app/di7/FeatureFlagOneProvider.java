package app.di7;

import dagger.internal.Factory;

/**
 * Holder-class singleton; the instance is created lazily on first getInstance call, and get reads
 * FeatureFlags.Companion every time.
 */
public final class FeatureFlagOneProvider implements Factory<Boolean> {
  private static final class InstanceHolder {
    static final FeatureFlagOneProvider INSTANCE = new FeatureFlagOneProvider();
  }

  public static FeatureFlagOneProvider getInstance() {
    return FeatureFlagOneProvider.InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return FeatureFlags.Companion.isOptionB();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }
}
