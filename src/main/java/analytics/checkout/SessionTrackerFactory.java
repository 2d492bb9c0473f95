/*
 * Dagger factory that builds a ShippingOptionsTracker from six providers: the path manager, event
 * handler, page-name holder and shipping list converter are resolved in get(), while the request
 * and link-event builder providers are passed through unresolved so the tracker can fetch a
 * builder per event. create() only stores the providers, and the static provide() is the single
 * constructor call that get() and any direct caller share.
 */
package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.alerts.ShippingListAnalyticsConverter;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;
import com.evtetra.analytics.CheckoutEventHandler;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionTrackerFactory implements Factory<ShippingOptionsTracker> {
    private final Provider<CheckoutPathManager> productProvider;

    private final Provider<CheckoutEventHandler> analytics;

    /**
     * This field and the static method share the name provide; in get(), provide(...) is the
     * method call and the bare provide argument is this field.
     */
    private final Provider<CheckoutRequestBuilder> provide;

    private final Provider<PreviousPageNameProvider> userProvider;

    private final Provider<ShippingListAnalyticsConverter> sourceResolver;

    private final Provider<AdobeAnalyticsBuilder> eventBuilderProvider;

    /**
     * The constructor order puts productProvider first. It must match create() and provide(),
     * because two of the parameters share the Provider provider shape and are easy to transpose.
     */
    private SessionTrackerFactory(Provider<CheckoutPathManager> productProvider, Provider<CheckoutEventHandler> analytics, Provider<CheckoutRequestBuilder> provide, Provider<PreviousPageNameProvider> userProvider, Provider<ShippingListAnalyticsConverter> sourceResolver, Provider<AdobeAnalyticsBuilder> eventBuilderProvider) {
        this.productProvider = productProvider;
        this.analytics = analytics;
        this.provide = provide;
        this.userProvider = userProvider;
        this.sourceResolver = sourceResolver;
        this.eventBuilderProvider = eventBuilderProvider;
    }

    @Override
    public ShippingOptionsTracker get() {
        // Resolves four providers at the moment of the call and returns a new
        // ShippingOptionsTracker each time; nothing is cached between calls.
        return provide(productProvider.get(), analytics.get(), provide, userProvider.get(), sourceResolver.get(), eventBuilderProvider);
    }

    public static SessionTrackerFactory create(Provider<CheckoutPathManager> productProvider, Provider<CheckoutEventHandler> analytics, Provider<CheckoutRequestBuilder> provide, Provider<PreviousPageNameProvider> userProvider, Provider<ShippingListAnalyticsConverter> sourceResolver, Provider<AdobeAnalyticsBuilder> eventBuilderProvider) {
        return new SessionTrackerFactory(productProvider, analytics, provide, userProvider, sourceResolver, eventBuilderProvider);
    }

    /**
     * Takes already resolved values for callers that hold them, forwarding the arguments in the
     * order the ShippingOptionsTracker constructor declares.
     */
    public static ShippingOptionsTracker provide(CheckoutPathManager productProvider, CheckoutEventHandler analytics, javax.inject.Provider<CheckoutRequestBuilder> provide, PreviousPageNameProvider userProvider, ShippingListAnalyticsConverter sourceResolver, javax.inject.Provider<AdobeAnalyticsBuilder> eventBuilderProvider) {
        return new ShippingOptionsTracker(productProvider, analytics, provide, userProvider, sourceResolver, eventBuilderProvider);
    }
}
