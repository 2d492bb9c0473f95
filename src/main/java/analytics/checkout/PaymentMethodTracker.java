/*
 * Tracks two payment-method events through a shared CheckoutEventHandler. trackCheckoutOnce sends
 * an AdobeAnalyticsBuilder event at most once per tracker instance, gated by the promoSent flag.
 * trackPaymentAdd sends a CheckoutRequestBuilder event carrying the previous page name, then
 * records "payment method" as the new previous page in the shared PreviousPageNameProvider.
 * Builders come fresh from their providers on each call.
 */
package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;

import com.evtetra.analytics.CheckoutEventHandler;

import javax.inject.Provider;

import tracking.TrackingEvent;

public class PaymentMethodTracker {
    private final CheckoutEventHandler analytics;
    private final CheckoutPathManager siteConfig;
    /**
     * Starts true. True means the checkout event has not been sent yet. trackCheckoutOnce clears
     * it after sending. It is package-visible, so same-package code can set it back to true to
     * allow another send.
     */
    boolean promoSent = true;
    private final Provider<CheckoutRequestBuilder> clickBuilder;
    private final Provider<AdobeAnalyticsBuilder> checkoutBuilder;
    private final PreviousPageNameProvider session;

    public PaymentMethodTracker(CheckoutEventHandler analytics, CheckoutPathManager siteConfig, Provider<CheckoutRequestBuilder> clickBuilder, Provider<AdobeAnalyticsBuilder> checkoutBuilder, PreviousPageNameProvider session) {
        this.analytics = analytics;
        this.siteConfig = siteConfig;
        this.clickBuilder = clickBuilder;
        this.checkoutBuilder = checkoutBuilder;
        this.session = session;
    }

    /**
     * The first call sends the event and flips promoSent to false, so every later call on the same
     * instance does nothing until the flag is reset.
     */
    public void trackCheckoutOnce(TrackingEvent trackingEvent, String sitePromotionValue) {
        if (promoSent) {
            // The tracking path is a format string whose placeholder is filled with the current
            // sitePromotionCategory.
            String sitePromotionEvar = String.format(trackingEvent.getTrackingPath(), siteConfig.getCheckoutPath().sitePromotionCategory);
            String categoryEvar = siteConfig.getCheckoutPath().categoryId;
            analytics.handle(checkoutBuilder.get()
                    .setPageId(trackingEvent.getCategory())
                    .setPageLanguage(sitePromotionEvar)
                    .setLinkType("btn")
                    .setLinkCategory(categoryEvar)
                    .setLinkName(sitePromotionValue)
                    .setLinkSection("checkout")
                    .setPageName("checkout: payment method")
                    .build());
            promoSent = false;
        }
    }

    public void trackPaymentAdd() {
        analytics.handle(clickBuilder.get()
                .setOrderId("APP|ANDROID|CHECKOUT: PAYMENT METHOD")
                .setShippingMethod("payment:add new card payment")
                .setSessionId(siteConfig.getCheckoutPath().categoryId)
                .setStepName("checkout")
                .setCartSegment("add new card payment")
                .setPaymentMethod(session.getPreviousPageName())
                .setStatusCode(128)
                .build());
        // This is set only after handle, so the sent event still reports the earlier page. The
        // next tracked event then sees "payment method".
        session.setPreviousPageName("payment method");
    }
}
