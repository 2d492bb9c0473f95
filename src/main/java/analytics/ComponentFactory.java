/*
 * Builds ReviewAnalyticsTracker objects for Dagger from four providers. get() resolves the event
 * handler and the previous-page-name provider right away, but passes the settings and config
 * providers through unresolved, so the tracker obtains those values itself when it needs them.
 * create() only stores the providers, and newInstance() is the plain constructor call that get()
 * uses.
 */
package analytics;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import com.evtetra.analytics.CheckoutEventHandler;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComponentFactory implements Factory<ReviewAnalyticsTracker> {
  private final Provider<CheckoutEventHandler> analyticsProvider;

  private final Provider<AdobeAnalyticsBuilder> settingsProvider;

  private final Provider<CheckoutRequestBuilder> configProvider;

  private final Provider<PreviousPageNameProvider> sessionProvider;

  private ComponentFactory(Provider<CheckoutEventHandler> analyticsProvider, Provider<AdobeAnalyticsBuilder> settingsProvider, Provider<CheckoutRequestBuilder> configProvider, Provider<PreviousPageNameProvider> sessionProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ReviewAnalyticsTracker get() {
    // Only analyticsProvider and sessionProvider are called here. The other two go in as Provider
    // objects, so building the tracker does not create an AdobeAnalyticsBuilder or a
    // CheckoutRequestBuilder.
    return newInstance(analyticsProvider.get(), settingsProvider, configProvider, sessionProvider.get());
  }

  public static ComponentFactory create(Provider<CheckoutEventHandler> analyticsProvider,
      Provider<AdobeAnalyticsBuilder> settingsProvider,
      Provider<CheckoutRequestBuilder> configProvider,
      Provider<PreviousPageNameProvider> sessionProvider) {
    return new ComponentFactory(analyticsProvider, settingsProvider, configProvider, sessionProvider);
  }

  /**
   * Takes settings and config as javax.inject.Provider, so any provider of that interface can be
   * passed in, not only the ones held by this factory.
   */
  public static ReviewAnalyticsTracker newInstance(CheckoutEventHandler analytics,
      javax.inject.Provider<AdobeAnalyticsBuilder> settings, javax.inject.Provider<CheckoutRequestBuilder> config,
      PreviousPageNameProvider previousPageNameProvider) {
    return new ReviewAnalyticsTracker(analytics, settings, config, previousPageNameProvider);
  }
}
