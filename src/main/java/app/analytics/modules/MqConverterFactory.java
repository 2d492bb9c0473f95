/*
 * Produces a listener from an EmbeddedOnAirHandler through
 * AnalyticsModule.INSTANCE.abTestPageView, resolving the handler from its provider on every get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.embedded.EmbeddedOnAirHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MqConverterFactory implements Factory<AnalyticsEventListener> {
  /**
   * Provider is consulted only in get(), so handler lifetime is controlled by what supplies it.
   */
  private final Provider<EmbeddedOnAirHandler> provider;

  private MqConverterFactory(Provider<EmbeddedOnAirHandler> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    return proxyAbTestPageView(provider.get());
  }

  public static MqConverterFactory create(
      Provider<EmbeddedOnAirHandler> provider) {
    return new MqConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsModule#abTestPageView(EmbeddedOnAirHandler)}. */
  public static AnalyticsEventListener proxyAbTestPageView(EmbeddedOnAirHandler instance) {
    // A null listener from abTestPageView raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsModule.INSTANCE.abTestPageView(instance));
  }
}
