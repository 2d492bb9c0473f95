package analytics.checkout;

import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import com.evtetra.analytics.CheckoutEventHandler;
import yq0.e_2;
import yq0.j_2;

/**
 * Despite its name, this factory produces DialogOverlayTracker. The AdobeAnalyticsBuilder is
 * passed as a provider so each event gets a fresh builder.
 */
public final class EventBuilderFactory implements e_2<DialogOverlayTracker> {
    private final j_2<PreviousPageNameProvider> userProvider;

    private final j_2<AdobeAnalyticsBuilder> eventBuilderProvider;

    private final j_2<CheckoutEventHandler> analytics;

    private EventBuilderFactory(j_2<PreviousPageNameProvider> userProvider, j_2<AdobeAnalyticsBuilder> eventBuilderProvider, j_2<CheckoutEventHandler> analytics) {
        this.userProvider = userProvider;
        this.eventBuilderProvider = eventBuilderProvider;
        this.analytics = analytics;
    }

    @Override
    public DialogOverlayTracker get() {
        // userProvider and analytics are resolved here, while eventBuilderProvider stays
        // unresolved.
        return provide(userProvider.get(), eventBuilderProvider, analytics.get());
    }

    public static EventBuilderFactory create(j_2<PreviousPageNameProvider> userProvider, j_2<AdobeAnalyticsBuilder> eventBuilderProvider, j_2<CheckoutEventHandler> analytics) {
        return new EventBuilderFactory(userProvider, eventBuilderProvider, analytics);
    }

    public static DialogOverlayTracker provide(PreviousPageNameProvider userProvider, javax.inject.Provider<AdobeAnalyticsBuilder> eventBuilderProvider, CheckoutEventHandler analytics) {
        return new DialogOverlayTracker(userProvider, eventBuilderProvider, analytics);
    }
}
