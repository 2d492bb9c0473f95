/*
 * Dagger factory that yields the analytics listener map. On each get() it asks the wrapped
 * provider for the map and passes it through ClientModule.identityMap unchanged.
 */
package di.providers2;

import analytics.events.AnalyticsEventListener;

import com.evtetra.analytics.AnalyticsEventType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class ClientMapProvider implements Factory<Map<AnalyticsEventType, AnalyticsEventListener>> {
  /**
   * Queried again on every get().
   */
  private final Provider<Map<AnalyticsEventType, AnalyticsEventListener>> mapProvider;

  private ClientMapProvider(Provider<Map<AnalyticsEventType, AnalyticsEventListener>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public Map<AnalyticsEventType, AnalyticsEventListener> get() {
    return provideClientMap(mapProvider.get());
  }

  public static ClientMapProvider create(Provider<Map<AnalyticsEventType, AnalyticsEventListener>> mapProvider) {
    return new ClientMapProvider(mapProvider);
  }

  public static Map<AnalyticsEventType, AnalyticsEventListener> provideClientMap(Map<AnalyticsEventType, AnalyticsEventListener> map) {
    // checkNotNull throws NullPointerException if the map is null, so get() never returns null.
    return Preconditions.checkNotNull(ClientModule.identityMap(map));
  }
}
