/*
 * Supplies FeatureFlagValueChangeActionFilter instances through a stateless factory that is held
 * as a lazily created singleton.
 */
package app.featureflags4;

import dagger.internal.Factory;

public final class TrackerProvider implements Factory<FeatureFlagValueChangeActionFilter> {
  @Override public FeatureFlagValueChangeActionFilter get() {
    return provideTracker();
  }

  public static TrackerProvider getInstance() {
    return InstanceHolder.instance;
  }

  public static FeatureFlagValueChangeActionFilter provideTracker() {
    // Each call returns a new filter, not a cached instance.
    return new FeatureFlagValueChangeActionFilter();
  }

  private static final class InstanceHolder {
    static final TrackerProvider instance = new TrackerProvider();
  }
}
