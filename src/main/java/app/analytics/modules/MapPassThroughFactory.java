/*
 * Supplies the event-type-to-listener map by taking a map from the wrapped provider and passing it
 * through the static AnalyticsModule.coreMap on each get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import com.evtetra.analytics.AnalyticsEventType;
import java.util.Map;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MapPassThroughFactory implements Factory<Map<AnalyticsEventType, AnalyticsEventListener>> {
  /**
   * Input map source; its get() runs once for every get() on this factory.
   */
  private final Provider<Map<AnalyticsEventType, AnalyticsEventListener>> provider;

  private MapPassThroughFactory(Provider<Map<AnalyticsEventType, AnalyticsEventListener>> provider) {
    this.provider = provider;
  }

  @Override
  public Map<AnalyticsEventType, AnalyticsEventListener> get() {
    return proxyCoreMap(provider.get());
  }

  public static MapPassThroughFactory create(
      Provider<Map<AnalyticsEventType, AnalyticsEventListener>> provider) {
    return new MapPassThroughFactory(provider);
  }

  /** Proxies {@link AnalyticsModule#coreMap(Map)}. */
  public static Map<AnalyticsEventType, AnalyticsEventListener> proxyCoreMap(
      Map<AnalyticsEventType, AnalyticsEventListener> instance) {
    // Calls AnalyticsModule.coreMap statically, whereas AnalyticsMapFactory goes through
    // AnalyticsDelegates.INSTANCE; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsModule.coreMap(instance));
  }
}
