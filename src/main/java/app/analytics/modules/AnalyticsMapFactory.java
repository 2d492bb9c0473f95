/*
 * Supplies the event-type-to-listener map for injection: each get() pulls a map from the wrapped
 * provider and passes it through AnalyticsDelegates.INSTANCE.coreMap, with nothing cached between
 * calls.
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import com.evtetra.analytics.AnalyticsEventType;
import java.util.Map;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnalyticsMapFactory implements Factory<Map<AnalyticsEventType, AnalyticsEventListener>> {
  /**
   * Source of the input map; its get() runs once for every call to this factory's get().
   */
  private final Provider<Map<AnalyticsEventType, AnalyticsEventListener>> provider;

  private AnalyticsMapFactory(Provider<Map<AnalyticsEventType, AnalyticsEventListener>> provider) {
    this.provider = provider;
  }

  @Override
  public Map<AnalyticsEventType, AnalyticsEventListener> get() {
    return proxyCoreMap(provider.get());
  }

  public static AnalyticsMapFactory create(
      Provider<Map<AnalyticsEventType, AnalyticsEventListener>> provider) {
    return new AnalyticsMapFactory(provider);
  }

  /** Proxies {@link AnalyticsDelegates#coreMap(Map)}. */
  public static Map<AnalyticsEventType, AnalyticsEventListener> proxyCoreMap(
      Map<AnalyticsEventType, AnalyticsEventListener> instance) {
    // checkNotNullFromProvides throws NullPointerException when coreMap returns null, so consumers
    // never receive a null map.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsDelegates.INSTANCE.coreMap(instance));
  }
}
