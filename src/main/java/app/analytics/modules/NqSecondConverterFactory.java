/*
 * Produces a listener from a PageInfoLogSubscriber through AnalyticsModule.INSTANCE.programView,
 * resolving the subscriber from its provider on every get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.analytics.log.PageInfoLogSubscriber;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NqSecondConverterFactory implements Factory<AnalyticsEventListener> {
  /**
   * Read only inside get(); the factory itself holds no subscriber.
   */
  private final Provider<PageInfoLogSubscriber> provider;

  private NqSecondConverterFactory(Provider<PageInfoLogSubscriber> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    return proxyProgramView(provider.get());
  }

  public static NqSecondConverterFactory create(
      Provider<PageInfoLogSubscriber> provider) {
    return new NqSecondConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsModule#programView(PageInfoLogSubscriber)}. */
  public static AnalyticsEventListener proxyProgramView(PageInfoLogSubscriber instance) {
    // A null listener from programView raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsModule.INSTANCE.programView(instance));
  }
}
