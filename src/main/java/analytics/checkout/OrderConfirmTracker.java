/*
 * Sends analytics for the order-confirmation screen. trackOrderConfirmation chooses, by the
 * isSingleShipment value fixed at construction, one cart-wide event or one event per shipment,
 * then records "checkout: order confirm" as the previous page name. The cart-wide event falls back
 * to the stored checkout path when the session's category id or path indicator is empty, then
 * resets that storage. The per-shipment events read the session path directly. Every event takes
 * its builder from a provider at send time, and trackPromoButton and trackPageView each send a
 * single event of their own.
 */
package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.alerts.ShippingAnalyticsConverter;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.analytics.pageview.PageViewAnalyticsModel;
import analytics.view.AdobeSingleOrderDetails;
import app.checkout3.CheckoutMessageHelper;
import app.checkout3.FeatureFlags;
import app.checkout3.PreviousPageNameProvider;
import app.checkout5.LocaleExtensionsKt;
import app.checkout8.CheckoutPathManager;
import checkout.AmountFormatter;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CartBOExtensions;
import com.evtetra.models.bo.checkout.ShippingBO;
import com.evtetra.models.bo.checkout.ShippingBOExtensions;
import config.AppConfiguration;
import javax.inject.Provider;
import tracking.TrackingEvent;

public class OrderConfirmTracker {
  private final Provider<CheckoutRequestBuilder> categoryStore;
  private final CheckoutPathManager sessionStore;
  private final CheckoutEventHandler analytics;
  private final Provider<AdobeAnalyticsBuilder> pathStore;
  private final PreviousPageNameProvider userStore;
  private final ShippingAnalyticsConverter promoStore;
  private final AmountFormatter priceFormatter;
  private final boolean isSingleShipment;
  private final FeatureFlags pricingHelper;
  private final AppConfiguration featureFlags;
  private final CheckoutMessageHelper shippingFormatter;
  private final Storage<AnalyticsCheckoutPathsBO> checkoutPathStorage;

  public OrderConfirmTracker(
      final Provider<CheckoutRequestBuilder> categoryStore,
      final CheckoutPathManager sessionStore,
      final CheckoutEventHandler analytics,
      final Provider<AdobeAnalyticsBuilder> pathStore,
      final PreviousPageNameProvider userStore,
      final ShippingAnalyticsConverter promoStore,
      final AmountFormatter priceFormatter,
      final boolean isSingleShipment,
      final FeatureFlags pricingHelper,
      final AppConfiguration appConfiguration,
      final CheckoutMessageHelper shippingFormatter,
      final Storage<AnalyticsCheckoutPathsBO> checkoutPathStorage) {
    this.categoryStore = categoryStore;
    this.sessionStore = sessionStore;
    this.analytics = analytics;
    this.pathStore = pathStore;
    this.userStore = userStore;
    this.promoStore = promoStore;
    this.priceFormatter = priceFormatter;
    this.isSingleShipment = isSingleShipment;
    this.pricingHelper = pricingHelper;
    // The featureFlags field holds the AppConfiguration, which buildShipmentAmounts uses to test
    // for the US locale.
    this.featureFlags = appConfiguration;
    this.shippingFormatter = shippingFormatter;
    this.checkoutPathStorage = checkoutPathStorage;
  }

  /**
   * Sends one event for the whole cart, with counts and amounts from the summary that
   * pricingHelper builds from the cart.
   */
  private void trackCartConfirmation(final CartBO cart) {
    AdobeSingleOrderDetails adobeSingleOrderDetails =
        this.pricingHelper.toSummary(cart);
    // Read before the reset below, which would otherwise clear the fallback values.
    AnalyticsCheckoutPathsBO savedFlags = this.checkoutPathStorage.get();
    final String categoryId = this.sessionStore.getCheckoutPath().categoryId;
    // This is lower-cased after the empty check, so a null pathIndicator falls back to the stored
    // value.
    final String pathIndicator =
        this.sessionStore.getCheckoutPath().pathIndicator;

    // A null or empty session value falls back to the stored one; for example, session category ""
    // and stored "12" give "12".
    final String newCategoryId = ReferenceCheckerHelper.isNullOrEmpty(categoryId) ? savedFlags.checkoutPath.categoryId : categoryId;
    // The result is lower-cased in both cases, so a stored "ABC" with an empty session value gives
    // "abc".
    final String newPathIndicator =  ReferenceCheckerHelper.isNullOrEmpty(pathIndicator) ? savedFlags.checkoutPath.pathIndicator.toLowerCase() : pathIndicator.toLowerCase();

    // Clears the stored path once its values are captured, so it serves as the fallback for this
    // one confirmation.
    this.checkoutPathStorage.reset();

    // Counts from the summary go through String.valueOf and money amounts through priceFormatter.
    // The exception is the voucher amount, which is String.valueOf of the raw cart value.
    this.analytics.handle(
        this.categoryStore.get()
            .setOrderId("APP|ANDROID|CHECKOUT: ORDER CONFIRM")
            .setShippingMethod("checkout: order confirm")
            .setSessionId(newCategoryId)
            .setStepName("CART".toLowerCase())
            .setCartSegment("orderConfirmation")
            .setPaymentMethod(this.userStore.getPreviousPageName())
            .setShipStatus(newPathIndicator)
            .setGiftWrap(cart.cartId)
            .setWishlistFlag(cart.cartId)
            .setProductRating(CartBOExtensions.joinPaymentMethodNames(cart))
            .setReviewCount(CartBOExtensions.getVoucherCode(cart))
            .setStoreId(String.valueOf(adobeSingleOrderDetails.getItemSize()))
            .setShipMode(this.priceFormatter.format(adobeSingleOrderDetails.getTax()))
            .setReturnPolicy(
                this.priceFormatter.format(adobeSingleOrderDetails.getSubTotal()))
            .setTenderType(String.valueOf(adobeSingleOrderDetails.getTotalItemCount()))
            .setTerminalId(this.priceFormatter.format(adobeSingleOrderDetails.getTotal()))
            .setPromoEligibility(this.priceFormatter.format(
                adobeSingleOrderDetails.getShippingHandlingCost()))
            .setWarrantyCode(String.valueOf(CartBOExtensions.getVoucherAmount(cart)))
            .setAffiliateId(adobeSingleOrderDetails.getFinalProductString())
            .setStatusCode(128)
            .build()
    );
  }

  /**
   * Sends one event per shipment in list order. An empty shipment list sends nothing, though
   * trackOrderConfirmation still updates the previous page name.
   */
  private void trackShipmentConfirmations(final CartBO cart) {
    // True only for the first shipment, which gets the "orderConfirmation" segment, the cart
    // voucher in the non-US case and a false guest flag. Every later shipment gets "orderSubmit"
    // and true.
    boolean firstItem = true;
    for (final ShippingBO shipment : cart.shippingBOList) {
      final String trackingId = this.shippingFormatter.getTrackingId(shipment.orderNumber);
      String shipmentJson = this.promoStore.convert(shipment);
      // Holds only the total, subtotal, coupon code and coupon amount; see buildShipmentAmounts.
      AdobeSingleOrderDetails adobeSingleOrderDetails =
          this.buildShipmentAmounts(cart, shipment, firstItem);
      // Unlike the cart-wide event, this reads category id and path indicator from the session
      // with no stored fallback and leaves the storage untouched. The warranty code is "" for a
      // 0.0 coupon discount and otherwise the number through String.valueOf, so 5.0 gives "5.0".
      this.analytics.handle(
          this.categoryStore.get()
              .setOrderId("APP|ANDROID|CHECKOUT: ORDER CONFIRM")
              .setShippingMethod("checkout: order confirm")
              .setSessionId(this.sessionStore.getCheckoutPath().categoryId)
              .setStepName("CART".toLowerCase())
              .setCartSegment(firstItem ? "orderConfirmation" : "orderSubmit")
              .setPaymentMethod(this.userStore.getPreviousPageName())
              .setShipStatus(this.sessionStore.getCheckoutPath().pathIndicator.toLowerCase())
              .setGiftWrap(cart.cartId)
              .setProductRating(CartBOExtensions.joinPaymentMethodNames(cart))
              .setReviewCount(adobeSingleOrderDetails.getCouponCode())
              .setWishlistFlag(trackingId)
              .setStoreId(String.valueOf(shipment.items.size()))
              .setShipMode(
                  this.priceFormatter.format(ShippingBOExtensions.taxAmount(shipment)))
              .setReturnPolicy(
                  this.priceFormatter.format(
                      adobeSingleOrderDetails.getSubTotal()))
              .setWarrantyCode(
                  String.valueOf(
                      0.0 == adobeSingleOrderDetails.getAppliedCouponDiscountAmount()
                      ? "" : adobeSingleOrderDetails.getAppliedCouponDiscountAmount()))
              .setTenderType(String.valueOf(ShippingBOExtensions.totalQuantity(shipment)))
              .setTerminalId(
                  this.priceFormatter.format(
                      adobeSingleOrderDetails.getTotal()))
              .setPromoEligibility(String.valueOf(shipment.shippingCost))
              .setAffiliateId(shipmentJson)
              .setStatusCode(128)
              .setGuestAccount(!firstItem)
              .build()
      );
      // Cleared only after the first event is sent, so the first shipment in the list is the one
      // flagged.
      firstItem = false;
    }
  }

  /**
   * Splits coupon handling three ways. In the US locale each shipment carries its own
   * promotional-code total and the cart voucher code. Otherwise the cart voucher is charged once,
   * to the first shipment, and later shipments get no coupon and an empty code.
   */
  private AdobeSingleOrderDetails buildShipmentAmounts(
      final CartBO cart, final ShippingBO shipment,
      final boolean firstItem) {
    final double couponAmount;
    final double shipHandDiscount;
    final double subtotal;
    final String couponCode;
    if (LocaleExtensionsKt.isUsLocale(this.featureFlags)) {
      couponAmount = ShippingBOExtensions.promotionalCodeTotal(shipment);
      // Example: a grand total of 50.0 and a promotional total of 5.0 give 45.0.
      shipHandDiscount = ShippingBOExtensions.grandTotal(shipment) - couponAmount;
      subtotal = ShippingBOExtensions.merchandiseWithShipping(shipment);
      couponCode = CartBOExtensions.getVoucherCode(cart);
    } else if (firstItem) {
      // Example outside the US: a 10.0 voucher and two shipments of 40.0 each give a total of 30.0
      // for the first and 40.0 for the second.
      couponAmount = CartBOExtensions.getVoucherAmount(cart);
      shipHandDiscount =
          ShippingBOExtensions.shippingSubtotalWithCost(shipment) - couponAmount;
      subtotal = ShippingBOExtensions.subtotalWithShipping(shipment);
      couponCode = CartBOExtensions.getVoucherCode(cart);
    } else {
      couponAmount = 0.0;
      shipHandDiscount = ShippingBOExtensions.shippingSubtotalWithCost(shipment);
      subtotal = ShippingBOExtensions.subtotalWithShipping(shipment);
      couponCode = "";
    }
    // Only the total (the shipment's amount less the coupon), subtotal, coupon code and coupon
    // amount slots are filled. The counts, tax, shipping/handling and product string are zero or
    // empty.
    return new AdobeSingleOrderDetails(
        0,
        0, 0.0,
        0.0,
        "",
        shipHandDiscount, subtotal, couponCode, couponAmount);
  }

  /**
   * The event's tracking path is a format string filled with the session's site promotion
   * category. A template with more specifiers than that one argument throws
   * MissingFormatArgumentException, while one with none ignores the argument.
   */
  public void trackPromoButton(final TrackingEvent event, final String linkName) {
    this.analytics.handle(this.pathStore.get()
        .setPageId(event.getCategory())
        .setPageLanguage(
            String.format(event.getTrackingPath(), this.sessionStore.getCheckoutPath().sitePromotionCategory))
        .setLinkType("btn")
        .setLinkCategory(this.sessionStore.getCheckoutPath().categoryId)
        .setLinkName(linkName)
        .setLinkSection("order confirmation")
        .setPageName("checkout: order confirm")
        .build());
  }

  /**
   * Sends the confirmation events before writing the previous page name, so they still report the
   * page seen before this one.
   */
  public void trackOrderConfirmation(final CartBO cart) {
    if (this.isSingleShipment) {
      this.trackCartConfirmation(cart);
    } else {
      this.trackShipmentConfirmations(cart);
    }
    this.userStore.setPreviousPageName("checkout: order confirm");
  }

  /**
   * Sets only the order id and session id on the builder before building the page-view model.
   */
  public void trackPageView() {
    final PageViewAnalyticsModel model =
        this.categoryStore.get()
            .setOrderId("APP|ANDROID|CHECKOUT: ORDER CONFIRM")
            .setSessionId(this.sessionStore.getCheckoutPath().categoryId)
            .build();
    this.analytics.handle(model);
  }
}
