/*
 * Supplies an AnalyticsTracker built around one CheckoutEventHandler: create() only stores the
 * provider, and each get() resolves it and calls newInstance, so every call yields a new tracker.
 */
package app.productdetail2;

import com.evtetra.analytics.CheckoutEventHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsBoundFactory implements Factory<AnalyticsTracker> {
  private final Provider<CheckoutEventHandler> analyticsProvider;

  private AnalyticsBoundFactory(Provider<CheckoutEventHandler> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The handler is looked up here, at call time, and not when create() runs.
   */
  @Override
  public AnalyticsTracker get() {
    return newInstance(analyticsProvider.get());
  }

  public static AnalyticsBoundFactory create(
      Provider<CheckoutEventHandler> analyticsProvider) {
    return new AnalyticsBoundFactory(analyticsProvider);
  }

  public static AnalyticsTracker newInstance(CheckoutEventHandler checkoutEventHandler) {
    return new AnalyticsTracker(checkoutEventHandler);
  }
}
