package analytics.checkout;

import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.CheckoutMessageHelper;
import app.checkout8.CheckoutPathManager;
import com.evtetra.analytics.CheckoutEventHandler;
import yq0.e_2;
import yq0.j_2;

/**
 * Factory for PaymentOfferTracker. CheckoutMessageHelper and CheckoutPathManager are resolved per
 * get(), while the AdobeAnalyticsBuilder stays a provider so each event gets its own builder.
 */
public final class PaymentOfferTrackerFactory implements e_2<PaymentOfferTracker> {
    private final j_2<CheckoutEventHandler> analytics;

    private final j_2<CheckoutMessageHelper> sourceResolver;

    private final j_2<CheckoutPathManager> productProvider;

    private final j_2<AdobeAnalyticsBuilder> eventBuilderProvider;

    private PaymentOfferTrackerFactory(j_2<CheckoutEventHandler> analytics, j_2<CheckoutMessageHelper> sourceResolver, j_2<CheckoutPathManager> productProvider, j_2<AdobeAnalyticsBuilder> eventBuilderProvider) {
        this.analytics = analytics;
        this.sourceResolver = sourceResolver;
        this.productProvider = productProvider;
        this.eventBuilderProvider = eventBuilderProvider;
    }

    @Override
    public PaymentOfferTracker get() {
        // eventBuilderProvider is passed without get(), so the builder is created at event time,
        // not when the tracker is built.
        return provide(analytics.get(), sourceResolver.get(), productProvider.get(), eventBuilderProvider);
    }

    public static PaymentOfferTrackerFactory create(j_2<CheckoutEventHandler> analytics, j_2<CheckoutMessageHelper> sourceResolver, j_2<CheckoutPathManager> productProvider, j_2<AdobeAnalyticsBuilder> eventBuilderProvider) {
        return new PaymentOfferTrackerFactory(analytics, sourceResolver, productProvider, eventBuilderProvider);
    }

    /**
     * The argument order must match the PaymentOfferTracker constructor: analytics, message
     * helper, path manager, builder provider.
     */
    public static PaymentOfferTracker provide(CheckoutEventHandler analytics, CheckoutMessageHelper sourceResolver, CheckoutPathManager productProvider, javax.inject.Provider<AdobeAnalyticsBuilder> eventBuilderProvider) {
        return new PaymentOfferTracker(analytics, sourceResolver, productProvider, eventBuilderProvider);
    }
}
