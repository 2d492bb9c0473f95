package analytics.checkout;

import com.evtetra.analytics.CheckoutEventHandler;

import app.alerts.CheckoutRequestBuilder;
import app.alerts.ShippingListAnalyticsConverter;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.MessageFormatter;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a PaymentMethodTracker2 on each get(); the two builder providers stay unresolved so each
 * tracked event gets a fresh builder.
 */
public final class PaymentMethodTracker2Factory implements Factory<PaymentMethodTracker2> {
    private final Provider<CheckoutEventHandler> analytics;
    private final Provider<CheckoutPathManager> siteConfig;
    private final Provider<PaymentOfferTracker> paymentTracker;
    private final Provider<MessageFormatter> messageResolver;
    private final Provider<CheckoutRequestBuilder> pageBuilderProvider;
    private final Provider<AdobeAnalyticsBuilder> eventBuilderProvider;
    private final Provider<PreviousPageNameProvider> sessionHelper;
    private final Provider<ShippingListAnalyticsConverter> cartHelper;

    /**
     * Private; instances come only from create().
     */
    private PaymentMethodTracker2Factory(Provider<CheckoutEventHandler> analytics, Provider<CheckoutPathManager> siteConfig, Provider<PaymentOfferTracker> paymentTracker, Provider<MessageFormatter> messageResolver, Provider<CheckoutRequestBuilder> pageBuilderProvider, Provider<AdobeAnalyticsBuilder> eventBuilderProvider, Provider<PreviousPageNameProvider> sessionHelper, Provider<ShippingListAnalyticsConverter> cartHelper) {
        this.analytics = analytics;
        this.siteConfig = siteConfig;
        this.paymentTracker = paymentTracker;
        this.messageResolver = messageResolver;
        this.pageBuilderProvider = pageBuilderProvider;
        this.eventBuilderProvider = eventBuilderProvider;
        this.sessionHelper = sessionHelper;
        this.cartHelper = cartHelper;
    }

    @Override
    public PaymentMethodTracker2 get() {
        // Argument order must match PaymentMethodTracker2's constructor; the page and event
        // builder providers are deliberately not resolved here.
        return newInstance(analytics.get(), siteConfig.get(), paymentTracker.get(), messageResolver.get(), pageBuilderProvider, eventBuilderProvider, sessionHelper.get(), cartHelper.get());
    }

    /**
     * Stores the providers only; nothing is built until get().
     */
    public static PaymentMethodTracker2Factory create(Provider<CheckoutEventHandler> analytics, Provider<CheckoutPathManager> siteConfig, Provider<PaymentOfferTracker> paymentTracker, Provider<MessageFormatter> messageResolver, Provider<CheckoutRequestBuilder> pageBuilderProvider, Provider<AdobeAnalyticsBuilder> eventBuilderProvider, Provider<PreviousPageNameProvider> sessionHelper, Provider<ShippingListAnalyticsConverter> cartHelper) {
        return new PaymentMethodTracker2Factory(analytics, siteConfig, paymentTracker, messageResolver, pageBuilderProvider, eventBuilderProvider, sessionHelper, cartHelper);
    }

    /**
     * Same construction without injection, taking builder providers rather than builders.
     */
    public static PaymentMethodTracker2 newInstance(CheckoutEventHandler analytics, CheckoutPathManager siteConfig, PaymentOfferTracker pageTracker, MessageFormatter messageResolver, javax.inject.Provider<CheckoutRequestBuilder> pageBuilderProvider, javax.inject.Provider<AdobeAnalyticsBuilder> eventBuilderProvider, PreviousPageNameProvider sessionHelper, ShippingListAnalyticsConverter cartHelper) {
        return new PaymentMethodTracker2(analytics, siteConfig, pageTracker, messageResolver, pageBuilderProvider, eventBuilderProvider, sessionHelper, cartHelper);
    }
}
