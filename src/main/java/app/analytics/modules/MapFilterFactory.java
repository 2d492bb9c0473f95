/*
 * Supplies the event-type-to-listener map by taking a map from the wrapped provider and passing it
 * through the static ZetaAnalyticsModule.zetaCoreMap on each get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import com.evtetra.analytics.AnalyticsEventType;
import java.util.Map;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MapFilterFactory implements Factory<Map<AnalyticsEventType, AnalyticsEventListener>> {
  /**
   * Input map source, queried once per get() and never cached by this factory.
   */
  private final Provider<Map<AnalyticsEventType, AnalyticsEventListener>> provider;

  private MapFilterFactory(Provider<Map<AnalyticsEventType, AnalyticsEventListener>> provider) {
    this.provider = provider;
  }

  @Override
  public Map<AnalyticsEventType, AnalyticsEventListener> get() {
    return proxyZetaCoreMap(provider.get());
  }

  public static MapFilterFactory create(
      Provider<Map<AnalyticsEventType, AnalyticsEventListener>> provider) {
    return new MapFilterFactory(provider);
  }

  /** Proxies {@link ZetaAnalyticsModule#zetaCoreMap(Map)}. */
  public static Map<AnalyticsEventType, AnalyticsEventListener> proxyZetaCoreMap(
      Map<AnalyticsEventType, AnalyticsEventListener> instance) {
    // zetaCoreMap is invoked as a static method, not via an INSTANCE field; a null map from it
    // throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        ZetaAnalyticsModule.zetaCoreMap(instance));
  }
}
