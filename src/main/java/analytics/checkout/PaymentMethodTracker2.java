/*
 * Reports the payment-method step of checkout to the CheckoutEventHandler: button clicks,
 * gift-card errors, promotion clicks and the payment page load. Each event starts from a fresh
 * builder taken from its provider. Category, promotion and path-indicator values are read from the
 * CheckoutPathManager's checkout path whenever an event is built. Payment-option selections are
 * delegated to PaymentOfferTracker under the section "checkout". trackPaymentPage reads the
 * previous page name and then replaces it with "payment method", which later page loads see.
 */
package analytics.checkout;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.models.bo.checkout.CartBO;

import app.alerts.CheckoutRequestBuilder;
import app.alerts.ShippingListAnalyticsConverter;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.analytics.events.AnalyticsEvent;
import app.analytics.pageview.PageViewAnalyticsModel;
import app.checkout3.MessageFormatter;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;
import tracking.TrackingEvent;

import javax.inject.Provider;

public class PaymentMethodTracker2 {
    private final CheckoutEventHandler analytics;
    private final CheckoutPathManager siteConfig;
    private final PaymentOfferTracker pageTracker;
    private final MessageFormatter messageResolver;
    private final Provider<CheckoutRequestBuilder> pageBuilderProvider;
    private final Provider<AdobeAnalyticsBuilder> eventBuilderProvider;
    private final PreviousPageNameProvider sessionHelper;
    private final ShippingListAnalyticsConverter cartHelper;

    public PaymentMethodTracker2(CheckoutEventHandler analytics, CheckoutPathManager siteConfig, PaymentOfferTracker pageTracker, MessageFormatter messageResolver, Provider<CheckoutRequestBuilder> pageBuilderProvider, Provider<AdobeAnalyticsBuilder> eventBuilderProvider, PreviousPageNameProvider sessionHelper, ShippingListAnalyticsConverter cartHelper) {
        this.analytics = analytics;
        this.siteConfig = siteConfig;
        this.pageTracker = pageTracker;
        this.messageResolver = messageResolver;
        this.pageBuilderProvider = pageBuilderProvider;
        this.eventBuilderProvider = eventBuilderProvider;
        this.sessionHelper = sessionHelper;
        this.cartHelper = cartHelper;
    }

    /**
     * template and label go through MessageFormatter.formatMessage, and the result becomes the
     * error message. trackGiftCardError lowercases both that message and the fixed code, so the
     * code is sent as "no code available".
     */
    public void trackGiftCardNoCode(String label, String template) {
        trackGiftCardError("NO CODE AVAILABLE", messageResolver.formatMessage(template, label));
    }

    /**
     * The section is fixed to "checkout", which separates these selections from the "billing
     * options" ones that BillingOptionsTracker sends.
     */
    public void trackPaymentOption(TrackingEvent event, String label) {
        pageTracker.trackPaymentOption(event, label, "checkout");
    }

    /**
     * label is lowercased, so a null label throws NullPointerException. Unlike trackPromotion,
     * this sets page number 128 and no page language.
     */
    public void trackPaymentMethodButton(String label) {
        AnalyticsEvent event = eventBuilderProvider.get()
                               .setPageId("checkout: payment method")
                               .setLinkType("btn")
                               .setLinkCategory(siteConfig.getCheckoutPath().categoryId)
                               .setLinkName(label.toLowerCase())
                               .setLinkSection("checkout")
                               .setPageName("checkout: payment method")
                               .setPageNumber(128)
                               .build();
        analytics.handle(event);
    }

    /**
     * Both code and label are lowercased before anything is sent, so a null for either throws
     * NullPointerException. For example, code "INVALID" and label "Card Expired" are sent as
     * "invalid" and "card expired". The error type and page name are both the payment-method page,
     * the link name is always "apply gift card", and the event name is "error".
     */
    public void trackGiftCardError(String code, String label) {
        AnalyticsEvent event = eventBuilderProvider.get()
                               .setErrorCode(code.toLowerCase())
                               .setErrorMessage(label.toLowerCase())
                               .setErrorType("checkout: payment method")
                               .setLinkSection("checkout")
                               .setPageName("checkout: payment method")
                               .setLinkName("apply gift card")
                               .setLinkType("btn")
                               .setPageNumber(128)
                               .setLinkCategory(siteConfig.getCheckoutPath().categoryId)
                               .setEvent("error")
                               .build();
        analytics.handle(event);
    }

    /**
     * The event's tracking path is a template whose first %s receives the site promotion category.
     * The event's category becomes the page id. location is used as the link name exactly as
     * passed, with no lowercasing.
     */
    public void trackPromotion(TrackingEvent event, String location) {
        AnalyticsEvent contentEvent = eventBuilderProvider.get()
                                       .setPageId(event.getCategory())
                                       .setPageLanguage(String.format(event.getTrackingPath(),
                                               siteConfig.getCheckoutPath().sitePromotionCategory))
                                       .setLinkType("btn")
                                       .setLinkCategory(siteConfig.getCheckoutPath().categoryId)
                                       .setLinkName(location)
                                       .setLinkSection("checkout")
                                       .setPageName("checkout: payment method")
                                       .build();
        analytics.handle(contentEvent);
    }

    /**
     * Works like trackPromotion, but the template takes value as a second argument. A path
     * "cm_sp=%s-_-%s" with category "C" and value "Gift" gives "cm_sp=C-_-Gift", while the link
     * name becomes "gift". A template with only one %s leaves value out of the path. A null value
     * throws when it is lowercased.
     */
    public void trackPromotionWithValue(TrackingEvent event, String value) {
        AnalyticsEvent contentEvent = eventBuilderProvider.get()
                                       .setPageId(event.getCategory())
                                       .setPageLanguage(String.format(event.getTrackingPath(),
                                               siteConfig.getCheckoutPath().sitePromotionCategory, value))
                                       .setLinkType("btn")
                                       .setLinkCategory(siteConfig.getCheckoutPath().categoryId)
                                       .setLinkName(value.toLowerCase())
                                       .setLinkSection("checkout")
                                       .setPageName("checkout: payment method")
                                       .build();
        analytics.handle(contentEvent);
    }

    /**
     * cartBO must be non-null; its shipping list is converted to one string and sent with the cart
     * id. The checkout path indicator is lowercased, so a null indicator throws before the event
     * is sent.
     */
    public void trackPaymentPage(CartBO cartBO) {
        String shipMethods = cartHelper.convert(cartBO.shippingBOList);

        PageViewAnalyticsModel pageEvent = pageBuilderProvider.get()
                                       .setOrderId("APP|ANDROID|CHECKOUT: PAYMENT METHOD")
                                       .setShippingMethod("checkout: payment method")
                                       .setSessionId(siteConfig.getCheckoutPath().categoryId)
                                       .setStepName("checkout")
                                       .setCartSegment("paymentOptionPage")
                                       .setPaymentMethod(sessionHelper.getPreviousPageName())
                                       .setGiftWrap(cartBO.cartId)
                                       .setShipStatus(siteConfig.getCheckoutPath().pathIndicator.toLowerCase())
                                       .setAffiliateId(shipMethods)
                                       .setStatusCode(128)
                                       .build();
        // Handing the event off before storing "payment method" keeps the reported previous page
        // correct. Reversing the two steps would make this page report itself as its own
        // predecessor.
        analytics.handle(pageEvent);
        sessionHelper.setPreviousPageName("payment method");
    }
}
