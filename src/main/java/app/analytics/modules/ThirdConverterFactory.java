/*
 * Produces a listener from an ItemAnalyticsTracker through the static AnalyticsModule.productView,
 * resolving the tracker from its provider on every get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.analytics6.ItemAnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ThirdConverterFactory implements Factory<AnalyticsEventListener> {
  private final Provider<ItemAnalyticsTracker> provider;

  private ThirdConverterFactory(Provider<ItemAnalyticsTracker> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    // Each call refetches the tracker and rebuilds the listener; nothing is stored.
    return proxyProductView(provider.get());
  }

  public static ThirdConverterFactory create(
      Provider<ItemAnalyticsTracker> provider) {
    return new ThirdConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsModule#productView(ItemAnalyticsTracker)}. */
  public static AnalyticsEventListener proxyProductView(ItemAnalyticsTracker instance) {
    // productView is reached statically rather than through INSTANCE; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsModule.productView(instance));
  }
}
