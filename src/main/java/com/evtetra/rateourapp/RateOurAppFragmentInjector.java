/*
 * Static setters that each write one injected dependency straight into the matching
 * package-private field of RateOurAppFragment, which is why this class must stay in the fragment's
 * package. Each call overwrites the earlier value without any check, so a null argument is stored
 * as it is.
 */
package com.evtetra.rateourapp;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;

import com.evtetra.analytics.CheckoutEventHandler;

public final class RateOurAppFragmentInjector {

  public static void setAnalytics(final RateOurAppFragment rateOurAppFragment, final CheckoutEventHandler analytics) {
    rateOurAppFragment.analytics = analytics;
  }

  public static void setConfigProvider(final RateOurAppFragment rateOurAppFragment, final javax.inject.Provider<AdobeAnalyticsBuilder> configProvider) {
    rateOurAppFragment.configProvider = configProvider;
  }

  public static void setPageProvider(final RateOurAppFragment rateOurAppFragment, final javax.inject.Provider<CheckoutRequestBuilder> pageProvider) {
    rateOurAppFragment.pageProvider = pageProvider;
  }

  public static void setPageTracker(final RateOurAppFragment rateOurAppFragment, final PreviousPageNameProvider pageTracker) {
    rateOurAppFragment.pageTracker = pageTracker;
  }
}
