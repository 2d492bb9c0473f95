package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;
import com.evtetra.analytics.CheckoutEventHandler;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a CheckoutAnalyticsTracker from injected providers. The two builder providers are passed
 * through unresolved, so the tracker can draw a fresh builder per event.
 */
public final class CheckoutAnalyticsTrackerFactory implements Factory<CheckoutAnalyticsTracker> {
  private final Provider<CheckoutEventHandler> analyticsProvider;

  private final Provider<CheckoutPathManager> sessionProvider;

  private final Provider<CheckoutRequestBuilder> categoryProvider;

  private final Provider<AdobeAnalyticsBuilder> pathProvider;

  private final Provider<PreviousPageNameProvider> userProvider;

  private CheckoutAnalyticsTrackerFactory(
      Provider<CheckoutEventHandler> analyticsProvider,
      Provider<CheckoutPathManager> sessionProvider,
      Provider<CheckoutRequestBuilder> categoryProvider,
      Provider<AdobeAnalyticsBuilder> pathProvider,
      Provider<PreviousPageNameProvider> userProvider) {
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.categoryProvider = categoryProvider;
    this.pathProvider = pathProvider;
    this.userProvider = userProvider;
  }

  public static CheckoutAnalyticsTrackerFactory create(
      Provider<CheckoutEventHandler> analyticsProvider,
      Provider<CheckoutPathManager> sessionProvider,
      Provider<CheckoutRequestBuilder> categoryProvider,
      Provider<AdobeAnalyticsBuilder> pathProvider,
      Provider<PreviousPageNameProvider> userProvider) {
    return new CheckoutAnalyticsTrackerFactory(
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
