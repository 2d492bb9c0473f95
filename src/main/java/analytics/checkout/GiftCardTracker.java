/*
 * Sends two gift-card analytics events through a shared CheckoutEventHandler. trackPromotion
 * builds an AdobeAnalyticsBuilder event from a TrackingEvent. trackAddGiftCard builds a
 * CheckoutRequestBuilder event and also reads, then overwrites, the previous page name held in
 * PreviousPageNameProvider. Both methods get a fresh builder from their provider on each call and
 * read the checkout path from CheckoutPathManager at call time.
 */
package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;

import com.evtetra.analytics.CheckoutEventHandler;

import javax.inject.Provider;

import tracking.TrackingEvent;

public class GiftCardTracker {

    private final CheckoutEventHandler analytics;
    private final CheckoutPathManager siteConfig;
    private final Provider<AdobeAnalyticsBuilder> checkoutBuilder;
    private final Provider<CheckoutRequestBuilder> clickBuilder;
    private final PreviousPageNameProvider session;

    public GiftCardTracker(CheckoutEventHandler analytics, CheckoutPathManager siteConfig, Provider<AdobeAnalyticsBuilder> checkoutBuilder, Provider<CheckoutRequestBuilder> clickBuilder, PreviousPageNameProvider session) {
        this.analytics = analytics;
        this.siteConfig = siteConfig;
        this.checkoutBuilder = checkoutBuilder;
        this.clickBuilder = clickBuilder;
        this.session = session;
    }

    public void trackPromotion(TrackingEvent trackingEvent, String sitePromotionValue) {
        // The tracking path is a format string whose placeholder receives sitePromotionCategory.
        // getCheckoutPath is called again for categoryId, so both values reflect whatever path the
        // manager holds when the method runs.
        analytics.handle(checkoutBuilder.get()
                .setPageId(trackingEvent.getCategory())
                .setPageLanguage(String.format(trackingEvent.getTrackingPath(), siteConfig.getCheckoutPath().sitePromotionCategory))
                .setLinkType("btn")
                .setLinkCategory(siteConfig.getCheckoutPath().categoryId)
                .setLinkName(sitePromotionValue)
                .setLinkSection("add gift card")
                .setPageName("gift card:add gift card")
                .build());
    }

    public void trackAddGiftCard() {
        // The click code placeholder is filled with the site promotion category.
        analytics.handle(clickBuilder.get()
                .setOrderId(String.format("cm_sp=%s-_-GIFT_CARD-_-OPEN", siteConfig.getCheckoutPath().sitePromotionCategory))
                .setShippingMethod("gift card:add gift card")
                .setSessionId(siteConfig.getCheckoutPath().categoryId)
                .setStepName("add gift card")
                .setCartSegment("add gift card")
                .setStatusCode(128)
                .setPaymentMethod(session.getPreviousPageName())
                .build());
        // This runs after handle, so the event carries the page the user came from. Only later
        // events see "add gift card" as the previous page; swapping the two steps would make this
        // event report itself.
        session.setPreviousPageName("add gift card");
    }
}
