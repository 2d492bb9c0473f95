/*
 * Builds an AnalyticsEventListener from a ViewItemsEventHandler by resolving the handler from its
 * provider and handing it to AnalyticsDelegates.INSTANCE.viewItems on every get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.branch.ViewItemsEventHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AqConverterFactory implements Factory<AnalyticsEventListener> {
  private final Provider<ViewItemsEventHandler> provider;

  private AqConverterFactory(Provider<ViewItemsEventHandler> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    // The handler is fetched here at call time, so whether it is shared across calls is decided by
    // the provider, not by this factory.
    return proxyViewItems(provider.get());
  }

  public static AqConverterFactory create(
      Provider<ViewItemsEventHandler> provider) {
    return new AqConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsDelegates#viewItems(ViewItemsEventHandler)}. */
  public static AnalyticsEventListener proxyViewItems(ViewItemsEventHandler instance) {
    // A null listener from viewItems fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsDelegates.INSTANCE.viewItems(instance));
  }
}
