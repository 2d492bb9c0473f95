/*
 * Supplies FeatureFlagValueChangeObserver instances through a stateless factory whose single
 * instance is created lazily by InstanceHolder.
 */
package app.featureflags4;

import dagger.internal.Factory;

public final class FlagListenerProvider implements Factory<FeatureFlagValueChangeObserver> {
  @Override public FeatureFlagValueChangeObserver get() {
    return provideFlagListener();
  }

  public static FlagListenerProvider getInstance() {
    return InstanceHolder.instance;
  }

  public static FeatureFlagValueChangeObserver provideFlagListener() {
    // Each call creates a new observer, so separate injections never share one.
    return new FeatureFlagValueChangeObserver();
  }

  private static final class InstanceHolder {
    static final FlagListenerProvider instance = new FlagListenerProvider();
  }
}
