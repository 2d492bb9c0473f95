/*
 * Builds SignInAnalytics objects for Dagger. create stores four providers. Each get call resolves
 * the event handler and the previous-page-name holder at once. The two builder providers are
 * handed over unresolved, so the tracker can pull a fresh builder for each event it sends.
 * newInstance does the same construction for callers that already hold resolved values.
 */
package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;

import com.evtetra.analytics.CheckoutEventHandler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CartTrackerFactory implements Factory<SignInAnalytics> {
    private final dagger.internal.Provider<CheckoutEventHandler> analytics;

    private final dagger.internal.Provider<PreviousPageNameProvider> session;

    private final dagger.internal.Provider<CheckoutRequestBuilder> clickBuilder;

    private final dagger.internal.Provider<AdobeAnalyticsBuilder> checkoutBuilder;

    private CartTrackerFactory(dagger.internal.Provider<CheckoutEventHandler> analytics,
            dagger.internal.Provider<PreviousPageNameProvider> session,
            dagger.internal.Provider<CheckoutRequestBuilder> clickBuilder,
            dagger.internal.Provider<AdobeAnalyticsBuilder> checkoutBuilder) {
        this.analytics = analytics;
        this.session = session;
        this.clickBuilder = clickBuilder;
        this.checkoutBuilder = checkoutBuilder;
    }

    @Override
    public SignInAnalytics get() {
        // Only analytics and session are resolved here. A new SignInAnalytics is made on every
        // call, so nothing is cached between gets.
        return newInstance(analytics.get(), session.get(), clickBuilder, checkoutBuilder);
    }

    /**
     * Static entry point that replaces the private constructor. It only stores the four providers
     * and resolves nothing until get is called.
     */
    public static CartTrackerFactory create(dagger.internal.Provider<CheckoutEventHandler> analytics,
                                            dagger.internal.Provider<PreviousPageNameProvider> session,
                                            dagger.internal.Provider<CheckoutRequestBuilder> clickBuilder,
                                            dagger.internal.Provider<AdobeAnalyticsBuilder> checkoutBuilder) {
        return new CartTrackerFactory(analytics, session, clickBuilder, checkoutBuilder);
    }

    public static SignInAnalytics newInstance(CheckoutEventHandler analytics,
                                              PreviousPageNameProvider session,
                                              Provider<CheckoutRequestBuilder> clickBuilder,
                                              Provider<AdobeAnalyticsBuilder> checkoutBuilder) {
        return new SignInAnalytics(analytics, session, clickBuilder, checkoutBuilder);
    }
}
