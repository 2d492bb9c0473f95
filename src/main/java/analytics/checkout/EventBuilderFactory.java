/*
 * Dagger factory that produces a DialogOverlayTracker from a previous-page-name holder, a builder
 * provider and the event handler. create() stores the three providers, and get() hands them to the
 * static provide(), which is the single constructor call.
 */
package analytics.checkout;

import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import com.evtetra.analytics.CheckoutEventHandler;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventBuilderFactory implements Factory<DialogOverlayTracker> {
    private final Provider<PreviousPageNameProvider> userProvider;

    private final Provider<AdobeAnalyticsBuilder> eventBuilderProvider;

    private final Provider<CheckoutEventHandler> analytics;

    private EventBuilderFactory(Provider<PreviousPageNameProvider> userProvider, Provider<AdobeAnalyticsBuilder> eventBuilderProvider, Provider<CheckoutEventHandler> analytics) {
        this.userProvider = userProvider;
        this.eventBuilderProvider = eventBuilderProvider;
        this.analytics = analytics;
    }

    @Override
    public DialogOverlayTracker get() {
        // The page-name holder and handler are resolved here, while the builder provider is passed
        // unresolved so the tracker can fetch a builder per event.
        return provide(userProvider.get(), eventBuilderProvider, analytics.get());
    }

    public static EventBuilderFactory create(Provider<PreviousPageNameProvider> userProvider, Provider<AdobeAnalyticsBuilder> eventBuilderProvider, Provider<CheckoutEventHandler> analytics) {
        return new EventBuilderFactory(userProvider, eventBuilderProvider, analytics);
    }

    public static DialogOverlayTracker provide(PreviousPageNameProvider userProvider, javax.inject.Provider<AdobeAnalyticsBuilder> eventBuilderProvider, CheckoutEventHandler analytics) {
        return new DialogOverlayTracker(userProvider, eventBuilderProvider, analytics);
    }
}
