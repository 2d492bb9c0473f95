/*
 * Dagger factory that builds an ExpandableTextDelegate around a CheckoutEventHandler. create
 * stores the handler's provider, and each get call pulls a handler from it and hands it to
 * newInstance, which constructs the delegate.
 */
package app.module3;

import com.evtetra.analytics.CheckoutEventHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsTrackerProvider implements Factory<ExpandableTextDelegate> {
  private final Provider<CheckoutEventHandler> analyticsProvider;

  private AnalyticsTrackerProvider(Provider<CheckoutEventHandler> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ExpandableTextDelegate get() {
    // Nothing is cached, so every get call yields a new delegate, built with whatever handler the
    // provider returns at that moment.
    return newInstance(analyticsProvider.get());
  }

  public static AnalyticsTrackerProvider create(Provider<CheckoutEventHandler> analyticsProvider) {
    return new AnalyticsTrackerProvider(analyticsProvider);
  }

  public static ExpandableTextDelegate newInstance(CheckoutEventHandler analytics) {
    return new ExpandableTextDelegate(analytics);
  }
}
