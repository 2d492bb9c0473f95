/*
 * Produces a listener from an AnalyticsEventHandler through AnalyticsModule.INSTANCE.click,
 * resolving the handler from its provider on every get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.analytics5.AnalyticsEventHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SecondConverterFactory implements Factory<AnalyticsEventListener> {
  /**
   * Consulted only in get(), so the handler is not resolved when the factory is created.
   */
  private final Provider<AnalyticsEventHandler> provider;

  private SecondConverterFactory(Provider<AnalyticsEventHandler> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    return proxyClick(provider.get());
  }

  public static SecondConverterFactory create(
      Provider<AnalyticsEventHandler> provider) {
    return new SecondConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsModule#click(AnalyticsEventHandler)}. */
  public static AnalyticsEventListener proxyClick(AnalyticsEventHandler instance) {
    // A null listener from click raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsModule.INSTANCE.click(instance));
  }
}
