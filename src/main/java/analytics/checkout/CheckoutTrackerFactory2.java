package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;
import com.evtetra.analytics.CheckoutEventHandler;
import yq0.e_2;
import yq0.j_2;

/**
 * Builds a CheckoutAnalyticsTracker from injected providers. The two builder providers are passed
 * through unresolved, so the tracker can draw a fresh builder per event.
 */
public final class CheckoutTrackerFactory2 implements e_2<CheckoutAnalyticsTracker> {
  private final j_2<CheckoutEventHandler> analyticsProvider;

  private final j_2<CheckoutPathManager> sessionProvider;

  private final j_2<CheckoutRequestBuilder> categoryProvider;

  private final j_2<AdobeAnalyticsBuilder> pathProvider;

  private final j_2<PreviousPageNameProvider> userProvider;

  private CheckoutTrackerFactory2(
      j_2<CheckoutEventHandler> analyticsProvider,
      j_2<CheckoutPathManager> sessionProvider,
      j_2<CheckoutRequestBuilder> categoryProvider,
      j_2<AdobeAnalyticsBuilder> pathProvider,
      j_2<PreviousPageNameProvider> userProvider) {
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.categoryProvider = categoryProvider;
    this.pathProvider = pathProvider;
    this.userProvider = userProvider;
  }

  public static CheckoutTrackerFactory2 create(
      j_2<CheckoutEventHandler> analyticsProvider,
      j_2<CheckoutPathManager> sessionProvider,
      j_2<CheckoutRequestBuilder> categoryProvider,
      j_2<AdobeAnalyticsBuilder> pathProvider,
      j_2<PreviousPageNameProvider> userProvider) {
    return new CheckoutTrackerFactory2(
        analyticsProvider,
        sessionProvider,
        categoryProvider,
        pathProvider,
        userProvider
    );
  }

  /**
   * Direct construction path. The builder providers are taken as javax.inject.Provider so each call to get() on
   * them can yield a new builder instead of one shared instance.
   */
  public static CheckoutAnalyticsTracker newInstance(
      CheckoutEventHandler analytics,
      CheckoutPathManager sessionStore,
      javax.inject.Provider<CheckoutRequestBuilder> categoryProvider,
      javax.inject.Provider<AdobeAnalyticsBuilder> pathProvider,
      PreviousPageNameProvider userStore) {
    return new CheckoutAnalyticsTracker(
        analytics,
        sessionStore,
        categoryProvider,
        pathProvider,
        userStore
    );
  }

  /**
   * Resolves the handler, path manager and page-name provider once per tracker. The builder
   * providers are handed over as providers, never resolved here.
   */
  @Override
  public CheckoutAnalyticsTracker get() {
    return newInstance(
        analyticsProvider.get(),
        sessionProvider.get(),
        categoryProvider,
        pathProvider,
        userProvider.get()
    );
  }
}
