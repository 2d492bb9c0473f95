/*
 * Produces a listener from an EventLogSubscriber through AnalyticsModule.INSTANCE.cyneRenPageView,
 * resolving the subscriber from its provider on every get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.analytics.log.EventLogSubscriber;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NqConverterFactory implements Factory<AnalyticsEventListener> {
  /**
   * Read only when get() runs, so creating the factory resolves nothing.
   */
  private final Provider<EventLogSubscriber> provider;

  private NqConverterFactory(Provider<EventLogSubscriber> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    // Each call fetches a subscriber and calls cyneRenPageView again, so whether listeners are
    // shared depends on that method and the provider.
    return proxyCyneRenPageView(provider.get());
  }

  public static NqConverterFactory create(
      Provider<EventLogSubscriber> provider) {
    return new NqConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsModule#cyneRenPageView(EventLogSubscriber)}. */
  public static AnalyticsEventListener proxyCyneRenPageView(EventLogSubscriber instance) {
    // If cyneRenPageView returns null, this throws instead of handing null to consumers.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsModule.INSTANCE.cyneRenPageView(instance));
  }
}
