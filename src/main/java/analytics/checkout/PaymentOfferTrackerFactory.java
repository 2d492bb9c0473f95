/*
 * Dagger factory that builds a PaymentOfferTracker from four providers. create() stores them,
 * get() resolves the handler, message helper and path manager and forwards the builder provider
 * itself, and the static provide() performs the constructor call, with arguments in the same order
 * as create().
 */
package analytics.checkout;

import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.CheckoutMessageHelper;
import app.checkout8.CheckoutPathManager;
import com.evtetra.analytics.CheckoutEventHandler;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentOfferTrackerFactory implements Factory<PaymentOfferTracker> {
    private final Provider<CheckoutEventHandler> analytics;

    private final Provider<CheckoutMessageHelper> sourceResolver;

    private final Provider<CheckoutPathManager> productProvider;

    private final Provider<AdobeAnalyticsBuilder> eventBuilderProvider;

    private PaymentOfferTrackerFactory(Provider<CheckoutEventHandler> analytics, Provider<CheckoutMessageHelper> sourceResolver, Provider<CheckoutPathManager> productProvider, Provider<AdobeAnalyticsBuilder> eventBuilderProvider) {
        this.analytics = analytics;
        this.sourceResolver = sourceResolver;
        this.productProvider = productProvider;
        this.eventBuilderProvider = eventBuilderProvider;
    }

    @Override
    public PaymentOfferTracker get() {
        // A new tracker is built on every get(); the builder provider stays unresolved so each
        // tracked event can obtain its own builder.
        return provide(analytics.get(), sourceResolver.get(), productProvider.get(), eventBuilderProvider);
    }

    public static PaymentOfferTrackerFactory create(Provider<CheckoutEventHandler> analytics, Provider<CheckoutMessageHelper> sourceResolver, Provider<CheckoutPathManager> productProvider, Provider<AdobeAnalyticsBuilder> eventBuilderProvider) {
        return new PaymentOfferTrackerFactory(analytics, sourceResolver, productProvider, eventBuilderProvider);
    }

    public static PaymentOfferTracker provide(CheckoutEventHandler analytics, CheckoutMessageHelper sourceResolver, CheckoutPathManager productProvider, javax.inject.Provider<AdobeAnalyticsBuilder> eventBuilderProvider) {
        return new PaymentOfferTracker(analytics, sourceResolver, productProvider, eventBuilderProvider);
    }
}
