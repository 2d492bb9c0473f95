/*
 * Reports the billing-options step of checkout: a continue click, chosen billing options, the
 * billing page load and a payment-offers page load, all handed to the CheckoutEventHandler. Click
 * events use a new AdobeAnalyticsBuilder per call, and page loads use a new
 * CheckoutRequestBuilder. Category and promotion values are read from the CheckoutPathManager's
 * checkout path when each event is built. Option selections are delegated to PaymentOfferTracker
 * under the section "billing options". trackBillingPage reads and then rewrites the previous page
 * name, while trackOffersPage leaves it alone.
 */
package analytics.checkout;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.models.bo.checkout.CartBO;

import app.alerts.CheckoutRequestBuilder;
import app.alerts.ShippingListAnalyticsConverter;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.analytics.events.AnalyticsEvent;
import app.analytics.pageview.PageViewAnalyticsModel;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;
import tracking.TrackingEvent;

import javax.inject.Provider;

public class BillingOptionsTracker {
  private final PaymentOfferTracker paymentTracker;
  private final CheckoutEventHandler analytics;
  private final Provider<CheckoutRequestBuilder> pageBuilderProvider;
  private final CheckoutPathManager siteConfig;
  private final PreviousPageNameProvider sessionHelper;
  private final Provider<AdobeAnalyticsBuilder> eventBuilderProvider;
  private final ShippingListAnalyticsConverter cartHelper;

  public BillingOptionsTracker(PaymentOfferTracker paymentTracker,
                               CheckoutEventHandler analytics, Provider<CheckoutRequestBuilder> pageBuilderProvider,
                               CheckoutPathManager siteConfig, PreviousPageNameProvider sessionHelper,
                               Provider<AdobeAnalyticsBuilder> eventBuilderProvider, ShippingListAnalyticsConverter cartHelper) {
    this.paymentTracker = paymentTracker;
    this.analytics = analytics;
    this.pageBuilderProvider = pageBuilderProvider;
    this.siteConfig = siteConfig;
    this.sessionHelper = sessionHelper;
    this.eventBuilderProvider = eventBuilderProvider;
    this.cartHelper = cartHelper;
  }

  /**
   * The site promotion category fills the single %s. With a category "X", the language becomes
   * "cm_sp=X-_-CONTINUE-_-BILLING_OPTIONS_SELECTED", and the link name is "continue".
   */
  public void trackContinue() {
    sendBillingEvent(String.format("cm_sp=%s-_-CONTINUE-_-BILLING_OPTIONS_SELECTED",
        siteConfig.getCheckoutPath().sitePromotionCategory), "continue");
  }

  /**
   * language is sent as given, without any formatting, and name is not lowercased. The link
   * category is the checkout path's category id at the moment of the call.
   */
  public void sendBillingEvent(String language, String name) {
    AnalyticsEvent analyticsEvent = eventBuilderProvider.get()
                                     .setPageId("billing options")
                                     .setPageLanguage(language).setLinkType("btn")
                                     .setLinkCategory(siteConfig.getCheckoutPath().categoryId).setLinkName(name)
                                     .setLinkSection("billing options")
                                     .setPageName("checkout: payment offers")
                                     .build();

    analytics.handle(analyticsEvent);

  }


  /**
   * The section is fixed to "billing options", so these selections are kept apart from the
   * "checkout" selections that PaymentMethodTracker2 sends through the same PaymentOfferTracker.
   */
  public void trackBillingOption(TrackingEvent event, String label) {
    paymentTracker.trackPaymentOption(event, label, "billing options");
  }

  /**
   * cartBO must be non-null. Its shipping list is turned into one string by the converter and sent
   * along with the cart id. The previous page name is read into the event before it is replaced
   * with "billing options", so the next page load reports this page as its predecessor.
   */
  public void trackBillingPage(CartBO cartBO) {

    String shipMethods = cartHelper.convert(cartBO.shippingBOList);

    PageViewAnalyticsModel pageEvent = pageBuilderProvider.get()
                                   .setOrderId("billing options")
                                   .setSessionId(siteConfig.getCheckoutPath().categoryId)
                                   .setShippingMethod("checkout: payment offers")
                                   .setStepName("checkout")
                                   .setPaymentMethod(sessionHelper.getPreviousPageName())
                                   .setCartSegment("billingoptionPage")
                                   .setGiftWrap(cartBO.cartId)
                                   .setAffiliateId(shipMethods)
                                   .setStatusCode(128)
                                   .build();
    analytics.handle(pageEvent);

    sessionHelper.setPreviousPageName("billing options");
  }

  /**
   * Sends only an order id and a session id. Unlike trackBillingPage, it neither reads nor updates
   * the previous page name.
   */
  public void trackOffersPage() {
    PageViewAnalyticsModel pageEvent = pageBuilderProvider.get()
                                   .setOrderId("APP|ANDROID|CHECKOUT: PAYMENT OFFERS")
                                   .setSessionId(siteConfig.getCheckoutPath().categoryId)
                                   .build();
    analytics.handle(pageEvent);

  }


}
