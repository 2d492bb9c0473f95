/*
 * Reports a payment option choice in checkout as a button link event through the shared
 * CheckoutEventHandler, taking a builder from eventBuilderProvider on each call.
 */
package analytics.checkout;

import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.CheckoutMessageHelper;
import app.checkout8.CheckoutPathManager;
import com.evtetra.analytics.CheckoutEventHandler;
import javax.inject.Provider;
import tracking.TrackingEvent;

public class PaymentOfferTracker {

    private final CheckoutEventHandler analytics;
    private final CheckoutMessageHelper sourceResolver;
    private final CheckoutPathManager productProvider;
    private final javax.inject.Provider<AdobeAnalyticsBuilder> eventBuilderProvider;

    public PaymentOfferTracker(CheckoutEventHandler analytics,
                               CheckoutMessageHelper sourceResolver,
                               CheckoutPathManager productProvider,
                               Provider<AdobeAnalyticsBuilder> eventBuilderProvider) {
        this.analytics = analytics;
        this.sourceResolver = sourceResolver;
        this.productProvider = productProvider;
        this.eventBuilderProvider = eventBuilderProvider;
    }

    /**
     * The tracking path is a format string filled with name: path 'cm_sp=PAY-_-%s' and name 'Card'
     * give 'cm_sp=PAY-_-Card', with link name 'card'. A source of 'checkout' in any letter case
     * selects the payment method page name, any other the payment offers page; source and name
     * must be non-null.
     */
    public void trackPaymentOption(TrackingEvent action, String name, String source) {
        analytics.handle(eventBuilderProvider.get()
                .setPageId(action.getCategory())
                .setPageLanguage(String.format(action.getTrackingPath(), name))
                .setLinkType("btn")
                .setLinkCategory(productProvider.getCheckoutPath().categoryId)
                .setLinkName(name.toLowerCase())
                .setLinkSection(source)
                .setPageName(source.equalsIgnoreCase("checkout") ? "checkout: payment method" : "checkout: payment offers")
                .build());
    }
}
