/*
 * Dagger factory for AccountCreationTracker: create stores five providers, and each get() builds a
 * new tracker through newInstance. The event handler, tracking codes and previous-page helper are
 * resolved at get() time. The AdobeAnalyticsBuilder and CheckoutRequestBuilder providers are
 * handed on unresolved, because the tracker calls get() on them once per event it sends. Keeping
 * builders behind providers means a tracker never reuses a builder that already holds the fields
 * of an earlier event.
 */
package analytics.checkout;

import com.evtetra.analytics.CheckoutEventHandler;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import account.tracking.TrackingCodes;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountCreationTrackerFactory implements Factory<AccountCreationTracker> {

    private final Provider<CheckoutEventHandler> analytics;
    private final Provider<TrackingCodes> labels;
    private final Provider<AdobeAnalyticsBuilder> eventBuilderProvider;
    private final Provider<CheckoutRequestBuilder> pageBuilderProvider;
    private final Provider<PreviousPageNameProvider> sessionHelper;

    private AccountCreationTrackerFactory(Provider<CheckoutEventHandler> analytics,
                                          Provider<TrackingCodes> labels, Provider<AdobeAnalyticsBuilder> eventBuilderProvider,
                                          Provider<CheckoutRequestBuilder> pageBuilderProvider, Provider<PreviousPageNameProvider> sessionHelper) {
        this.analytics = analytics;
        this.labels = labels;
        this.eventBuilderProvider = eventBuilderProvider;
        this.pageBuilderProvider = pageBuilderProvider;
        this.sessionHelper = sessionHelper;
    }

    @Override
    public AccountCreationTracker get() {
        // The arguments must follow newInstance's order: handler, codes, event-builder provider,
        // page-builder provider, helper. A resolution failure for any of the three resolved
        // dependencies surfaces here rather than inside the tracker.
        return newInstance(analytics.get(), labels.get(), eventBuilderProvider, pageBuilderProvider, sessionHelper.get());
    }

    public static AccountCreationTrackerFactory create(Provider<CheckoutEventHandler> analytics, Provider<TrackingCodes> labels, Provider<AdobeAnalyticsBuilder> eventBuilderProvider, Provider<CheckoutRequestBuilder> pageBuilderProvider, Provider<PreviousPageNameProvider> sessionHelper) {
        return new AccountCreationTrackerFactory(analytics, labels, eventBuilderProvider, pageBuilderProvider, sessionHelper);
    }

    /**
     * Builds a tracker straight from already-resolved dependencies without needing a factory
     * instance; get() delegates here after resolving its providers.
     */
    public static AccountCreationTracker newInstance(CheckoutEventHandler analytics, TrackingCodes labels, javax.inject.Provider<AdobeAnalyticsBuilder> eventBuilderProvider, javax.inject.Provider<CheckoutRequestBuilder> pageBuilderProvider, PreviousPageNameProvider sessionHelper) {
        return new AccountCreationTracker(analytics, labels, eventBuilderProvider, pageBuilderProvider, sessionHelper);
    }
}
