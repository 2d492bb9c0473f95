package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.alerts.ShippingListAnalyticsConverter;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;
import com.evtetra.analytics.CheckoutEventHandler;
import yq0.e_2;
import yq0.j_2;

/**
 * Despite its name, this factory produces ShippingOptionsTracker. The CheckoutRequestBuilder and
 * AdobeAnalyticsBuilder are kept as providers so each event builds from a new instance.
 */
public final class SessionTrackerFactory implements e_2<ShippingOptionsTracker> {
    private final j_2<CheckoutPathManager> productProvider;

    private final j_2<CheckoutEventHandler> analytics;

    private final j_2<CheckoutRequestBuilder> provide;

    private final j_2<PreviousPageNameProvider> userProvider;

    private final j_2<ShippingListAnalyticsConverter> sourceResolver;

    private final j_2<AdobeAnalyticsBuilder> eventBuilderProvider;

    /**
     * The constructor order puts productProvider first. It must match create() and provide(),
     * because two of the parameters share the j_2 provider shape and are easy to transpose.
     */
    private SessionTrackerFactory(j_2<CheckoutPathManager> productProvider, j_2<CheckoutEventHandler> analytics, j_2<CheckoutRequestBuilder> provide, j_2<PreviousPageNameProvider> userProvider, j_2<ShippingListAnalyticsConverter> sourceResolver, j_2<AdobeAnalyticsBuilder> eventBuilderProvider) {
        this.productProvider = productProvider;
        this.analytics = analytics;
        this.provide = provide;
        this.userProvider = userProvider;
        this.sourceResolver = sourceResolver;
        this.eventBuilderProvider = eventBuilderProvider;
    }

    @Override
    public ShippingOptionsTracker get() {
        // The field named provide is the CheckoutRequestBuilder provider, passed unresolved to the
        // static provide method of the same name.
        return provide(productProvider.get(), analytics.get(), provide, userProvider.get(), sourceResolver.get(), eventBuilderProvider);
    }

    public static SessionTrackerFactory create(j_2<CheckoutPathManager> productProvider, j_2<CheckoutEventHandler> analytics, j_2<CheckoutRequestBuilder> provide, j_2<PreviousPageNameProvider> userProvider, j_2<ShippingListAnalyticsConverter> sourceResolver, j_2<AdobeAnalyticsBuilder> eventBuilderProvider) {
        return new SessionTrackerFactory(productProvider, analytics, provide, userProvider, sourceResolver, eventBuilderProvider);
    }

    public static ShippingOptionsTracker provide(CheckoutPathManager productProvider, CheckoutEventHandler analytics, javax.inject.Provider<CheckoutRequestBuilder> provide, PreviousPageNameProvider userProvider, ShippingListAnalyticsConverter sourceResolver, javax.inject.Provider<AdobeAnalyticsBuilder> eventBuilderProvider) {
        return new ShippingOptionsTracker(productProvider, analytics, provide, userProvider, sourceResolver, eventBuilderProvider);
    }
}
