package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;

import com.evtetra.analytics.CheckoutEventHandler;

import javax.inject.Provider;

import yq0.e_2;
import yq0.j_2;

/**
 * Produces SignInAnalytics. The handler and session are resolved at get time, and the two builders
 * stay providers for per-event instances.
 */
public final class CartTrackerFactory implements e_2<SignInAnalytics> {
    private final j_2<CheckoutEventHandler> analytics;

    private final j_2<PreviousPageNameProvider> session;

    private final j_2<CheckoutRequestBuilder> clickBuilder;

    private final j_2<AdobeAnalyticsBuilder> checkoutBuilder;

    private CartTrackerFactory(j_2<CheckoutEventHandler> analytics,
            j_2<PreviousPageNameProvider> session,
            j_2<CheckoutRequestBuilder> clickBuilder,
            j_2<AdobeAnalyticsBuilder> checkoutBuilder) {
        this.analytics = analytics;
        this.session = session;
        this.clickBuilder = clickBuilder;
        this.checkoutBuilder = checkoutBuilder;
    }

    @Override
    public SignInAnalytics get() {
        // The session is resolved once here, so the tracker keeps one previous-page holder for its
        // lifetime.
        return newInstance(analytics.get(), session.get(), clickBuilder, checkoutBuilder);
    }

    public static CartTrackerFactory create(j_2<CheckoutEventHandler> analytics,
                                            j_2<PreviousPageNameProvider> session,
                                            j_2<CheckoutRequestBuilder> clickBuilder,
                                            j_2<AdobeAnalyticsBuilder> checkoutBuilder) {
        return new CartTrackerFactory(analytics, session, clickBuilder, checkoutBuilder);
    }

    public static SignInAnalytics newInstance(CheckoutEventHandler analytics,
                                              PreviousPageNameProvider session,
                                              Provider<CheckoutRequestBuilder> clickBuilder,
                                              Provider<AdobeAnalyticsBuilder> checkoutBuilder) {
        return new SignInAnalytics(analytics, session, clickBuilder, checkoutBuilder);
    }
}
