package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.alerts.ShippingAnalyticsConverter;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.CheckoutMessageHelper;
import app.checkout3.FeatureFlags;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;
import checkout.AmountFormatter;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;
import com.evtetra.common.storages.Storage;
import config.AppConfiguration;
import yq0.e_2;
import yq0.j_2;

/**
 * Builds an OrderConfirmTracker. Every dependency except the two builder providers is resolved at
 * get() time.
 */
public final class OrderConfirmTrackerFactory implements e_2<OrderConfirmTracker> {
  private final j_2<CheckoutRequestBuilder> categoryStore;

  private final j_2<CheckoutPathManager> sessionStore;

  private final j_2<CheckoutEventHandler> analytics;

  private final j_2<AdobeAnalyticsBuilder> pathStore;

  private final j_2<PreviousPageNameProvider> userStore;

  private final j_2<ShippingAnalyticsConverter> promoStore;

  private final j_2<AmountFormatter> priceFormatter;

  private final j_2<Boolean> isSingleShipment;

  private final j_2<FeatureFlags> pricingHelper;

  private final j_2<AppConfiguration> featureFlags;

  private final j_2<CheckoutMessageHelper> shippingFormatter;

  private final j_2<Storage<AnalyticsCheckoutPathsBO>> checkoutPathStorage;

  private OrderConfirmTrackerFactory(
      j_2<CheckoutRequestBuilder> categoryStore,
      j_2<CheckoutPathManager> sessionStore,
      j_2<CheckoutEventHandler> analytics,
      j_2<AdobeAnalyticsBuilder> pathStore,
      j_2<PreviousPageNameProvider> userStore,
      j_2<ShippingAnalyticsConverter> promoStore,
      j_2<AmountFormatter> priceFormatter,
      j_2<Boolean> isSingleShipment,
      j_2<FeatureFlags> pricingHelper,
      j_2<AppConfiguration> featureFlags,
      j_2<CheckoutMessageHelper> shippingFormatter,
      j_2<Storage<AnalyticsCheckoutPathsBO>> checkoutPathStorage) {
    this.categoryStore = categoryStore;
    this.sessionStore = sessionStore;
    this.analytics = analytics;
    this.pathStore = pathStore;
    this.userStore = userStore;
    this.promoStore = promoStore;
    this.priceFormatter = priceFormatter;
    this.isSingleShipment = isSingleShipment;
    this.pricingHelper = pricingHelper;
    this.featureFlags = featureFlags;
    this.shippingFormatter = shippingFormatter;
    this.checkoutPathStorage = checkoutPathStorage;
  }

  public static OrderConfirmTrackerFactory create(
      j_2<CheckoutRequestBuilder> categoryStore,
      j_2<CheckoutPathManager> sessionStore,
      j_2<CheckoutEventHandler> analytics,
      j_2<AdobeAnalyticsBuilder> pathStore,
      j_2<PreviousPageNameProvider> userStore,
      j_2<ShippingAnalyticsConverter> promoStore,
      j_2<AmountFormatter> priceFormatter,
      j_2<Boolean> isSingleShipment,
      j_2<FeatureFlags> pricingHelper,
      j_2<AppConfiguration> featureFlags,
      j_2<CheckoutMessageHelper> shippingFormatter,
      j_2<Storage<AnalyticsCheckoutPathsBO>> checkoutPathStorage) {
    return new OrderConfirmTrackerFactory(
        categoryStore,
        sessionStore,
        analytics,
        pathStore,
        userStore,
        promoStore,
        priceFormatter,
        isSingleShipment,
        pricingHelper,
        featureFlags,
        shippingFormatter,
        checkoutPathStorage
    );
  }

  /**
   * Passes its arguments straight to the constructor. isSingleShipment is fixed per tracker
   * instance, which decides whole-cart versus per-shipment events.
   */
  public static OrderConfirmTracker newInstance(
      javax.inject.Provider<CheckoutRequestBuilder> categoryStore,
      CheckoutPathManager sessionStore,
      CheckoutEventHandler analytics,
      javax.inject.Provider<AdobeAnalyticsBuilder> pathStore,
      PreviousPageNameProvider userStore,
      ShippingAnalyticsConverter promoStore,
      AmountFormatter priceFormatter,
      boolean isSingleShipment,
      FeatureFlags pricingHelper,
      AppConfiguration featureFlags,
      CheckoutMessageHelper shippingFormatter,
      Storage<AnalyticsCheckoutPathsBO> checkoutPathStorage) {
    return new OrderConfirmTracker(
        categoryStore,
        sessionStore,
        analytics,
        pathStore,
        userStore,
        promoStore,
        priceFormatter,
        isSingleShipment,
        pricingHelper,
        featureFlags,
        shippingFormatter,
        checkoutPathStorage
    );
  }

  /**
   * categoryStore and pathStore are passed as providers so each event builds from a fresh builder.
   * isSingleShipment is unboxed here, so a null from its provider throws.
   */
  @Override
  public OrderConfirmTracker get() {
    return newInstance(
        categoryStore,
        sessionStore.get(),
        analytics.get(),
        pathStore,
        userStore.get(),
        promoStore.get(),
        priceFormatter.get(),
        isSingleShipment.get(),
        pricingHelper.get(),
        featureFlags.get(),
        shippingFormatter.get(),
        checkoutPathStorage.get()
    );
  }
}
