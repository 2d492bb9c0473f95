/*
 * Sends analytics for the order-review screen. Button and action taps go out through an Adobe
 * builder, and page and promo events go out as AnalyticsEvent2 values. trackOrderReview sends one
 * checkout request event per tracker instance. Most methods read the session's current checkout
 * path at call time; only trackOrderReview falls back to the stored path when the category id is
 * empty, and it does not reset that storage.
 */
package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.alerts.ShippingListAnalyticsConverter;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.analytics.events.AnalyticsEvent2;
import app.checkout3.AdobeAnalyticsUtils;
import app.checkout3.CheckoutMessageHelper;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CartBO;
import javax.inject.Provider;
import tracking.TrackingEvent;

public class OrderReviewTracker {
  /**
   * Package-private and cleared after the first trackOrderReview event. Nothing in this class sets
   * it back, so later calls on the same instance send nothing.
   */
  boolean firstReview = true;

  private final CheckoutEventHandler analytics;

  private final CheckoutMessageHelper shippingProvider;

  private final CheckoutPathManager sessionStore;

  private final ShippingListAnalyticsConverter customerStore;

  private final Provider<AdobeAnalyticsBuilder> pathProvider;

  private final PreviousPageNameProvider categoryStore;

  private final Provider<CheckoutRequestBuilder> analyticsProvider;

  private final AdobeAnalyticsUtils promoProvider;

  private final Storage<AnalyticsCheckoutPathsBO> pathStorage;

  public OrderReviewTracker(final CheckoutEventHandler analytics,
                            final CheckoutMessageHelper shippingProvider,
                            final CheckoutPathManager sessionStore,
                            final ShippingListAnalyticsConverter customerStore,
                            final PreviousPageNameProvider categoryStore,
                            final Provider<CheckoutRequestBuilder> analyticsProvider,
                            final Provider<AdobeAnalyticsBuilder> pathProvider,
                            final AdobeAnalyticsUtils promoProvider,
                            final Storage<AnalyticsCheckoutPathsBO> pathStorage) {
    this.analytics = analytics;
    this.shippingProvider = shippingProvider;
    this.sessionStore = sessionStore;
    this.customerStore = customerStore;
    this.categoryStore = categoryStore;
    this.analyticsProvider = analyticsProvider;
    this.pathProvider = pathProvider;
    this.promoProvider = promoProvider;
    this.pathStorage = pathStorage;
  }

  /**
   * Uses the event's tracking path as the page language without formatting, unlike
   * trackPromoApplied, which fills its specifiers.
   */
  public void trackReviewButton(final TrackingEvent event, final String linkName) {
    this.analytics.handle(
        this.pathProvider.get()
            .setPageId(event.getCategory())
            .setPageLanguage(event.getTrackingPath())
            .setLinkType("btn")
            .setLinkCategory(this.sessionStore.getCheckoutPath().categoryId)
            .setLinkName(linkName)
            .setLinkSection("order review")
            .setPageName("checkout:order review")
            .build());
  }

  /**
   * Passes the url through unchanged as the event's second value, under the fixed review-order
   * page name.
   */
  public void trackReviewPage(final String url) {
    this.analytics.handle(new AnalyticsEvent2("APP|ANDROID|CHECKOUT: REVIEW ORDER", url));
  }

  /**
   * Sends a fixed page id and page number 128, with no page language.
   */
  public void trackReviewAction(final String linkName) {
    this.analytics.handle(
        this.pathProvider.get()
            .setPageId("checkout:order review")
            .setLinkType("btn")
            .setLinkCategory(this.sessionStore.getCheckoutPath().categoryId)
            .setLinkName(linkName)
            .setLinkSection("order review")
            .setPageName("checkout:order review")
            .setPageNumber(128)
            .build());
  }

  /**
   * The tracking path is a format string filled with the session's customer type.
   */
  public void trackCustomerReview(final TrackingEvent event) {
    this.analytics.handle(
        new AnalyticsEvent2(
            event.getCategory(),
            String.format(event.getTrackingPath(), this.sessionStore.getCheckoutPath().customerType)));
  }

  public void trackPromoReview(final TrackingEvent event) {
    this.analytics.handle(new AnalyticsEvent2(
        event.getCategory(),
        String.format(event.getTrackingPath(),
                      this.sessionStore.getCheckoutPath().sitePromotionCategory)));
  }

  /**
   * The template receives two arguments in this order: site promotion category, then promo code.
   * The link name is the promo code after normalizeSelection.
   */
  public void trackPromoApplied(final TrackingEvent event, final String promoCode) {
    this.analytics.handle(this.pathProvider
                              .get()
                              .setPageId(event.getCategory())
                              .setPageLanguage(String.format(event.getTrackingPath(),
                                                             this.sessionStore.getCheckoutPath().sitePromotionCategory,
                                                             promoCode))
                              .setLinkType("btn")
                              .setLinkCategory(this.sessionStore.getCheckoutPath().categoryId)
                              .setLinkName(this.promoProvider.normalizeSelection(promoCode))
                              .setLinkSection("order review")
                              .setPageName("checkout:order review")
                              .build());
  }

  public void trackOrderReview(final CartBO order) {
    if (firstReview) {
      final String shipmentJson = this.customerStore.convert(order.shippingBOList);
      final String categoryId = this.sessionStore.getCheckoutPath().categoryId;
      // A null or empty session category falls back to the stored path's category.
      String newCategoryId = ReferenceCheckerHelper.isNullOrEmpty(categoryId) ? this.pathStorage.get().checkoutPath.categoryId : categoryId;
      this.analytics.handle(
          this.analyticsProvider.get()
              .setOrderId("checkout:order review")
              .setShippingMethod("checkout: review order")
              .setSessionId(newCategoryId)
              .setStepName("checkout")
              .setCartSegment("orderReview")
              .setPaymentMethod(categoryStore.getPreviousPageName())
              .setGiftWrap(order.cartId)
              .setAffiliateId(shipmentJson)
              .setStatusCode(128)
              .build());

      // Written after the event, so the event itself still carries the page seen before review.
      categoryStore.setPreviousPageName("checkout: review order");
      // Cleared only after handle returns; if building or sending throws, the next call tries
      // again.
      firstReview = false;
    }
  }

  /**
   * A null or blank code becomes "CODE_NOT_AVAILABLE"; for "SAVE10" the second value is
   * "cm_sp=PROMO_CODE-_-REMOVE_CODE-_-SAVE10".
   */
  public void trackPromoRemoved(final String promoCode) {
    final String promotionCode = ReferenceCheckerHelper.hasNonBlankText(promoCode) ? promoCode : "CODE_NOT_AVAILABLE";
    this.analytics.handle(
        new AnalyticsEvent2(
            "APP|ANDROID|CHECKOUT: REVIEW ORDER",
            String.format("cm_sp=PROMO_CODE-_-REMOVE_CODE-_-%s", promotionCode))
    );
  }

  /**
   * Uses the same code fallback as trackPromoRemoved, but the first slot holds the session's site
   * promotion category instead of the fixed "PROMO_CODE".
   */
  public void trackSitePromoRemoved(final String promoCode) {
    final String promotionCode = ReferenceCheckerHelper.hasNonBlankText(promoCode) ? promoCode : "CODE_NOT_AVAILABLE";
    this.analytics.handle(
        new AnalyticsEvent2(
            "APP|ANDROID|CHECKOUT: REVIEW ORDER",
            String.format("cm_sp=%s-_-REMOVE_CODE-_-%s", this.sessionStore.getCheckoutPath().sitePromotionCategory, promotionCode)
        )
    );
  }
}
