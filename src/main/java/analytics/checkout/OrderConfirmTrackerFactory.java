/*
 * Dagger factory for OrderConfirmTracker. create stores twelve providers. get resolves ten of them
 * at the call and passes the request-builder and Adobe-builder providers through unresolved, so
 * the tracker can take a builder for each event. newInstance is the static route that calls the
 * tracker's constructor directly with ready dependencies.
 */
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
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Field names follow the tracker's constructor parameters rather than the types they hold:
 * featureFlags holds the AppConfiguration provider and pricingHelper the FeatureFlags one.
 */
public final class OrderConfirmTrackerFactory implements Factory<OrderConfirmTracker> {
  private final Provider<CheckoutRequestBuilder> categoryStore;

  private final Provider<CheckoutPathManager> sessionStore;

  private final Provider<CheckoutEventHandler> analytics;

  private final Provider<AdobeAnalyticsBuilder> pathStore;

  private final Provider<PreviousPageNameProvider> userStore;

  private final Provider<ShippingAnalyticsConverter> promoStore;

  private final Provider<AmountFormatter> priceFormatter;

  /**
   * Unboxed in get, where the value read fixes single-shipment or per-shipment tracking for the
   * tracker's whole life. A null value would throw NullPointerException on unboxing.
   */
  private final Provider<Boolean> isSingleShipment;

  private final Provider<FeatureFlags> pricingHelper;

  private final Provider<AppConfiguration> featureFlags;

  private final Provider<CheckoutMessageHelper> shippingFormatter;

  private final Provider<Storage<AnalyticsCheckoutPathsBO>> checkoutPathStorage;

  /**
   * Private, so instances come only through create; it stores the providers without calling any of
   * them.
   */
  private OrderConfirmTrackerFactory(
      Provider<CheckoutRequestBuilder> categoryStore,
      Provider<CheckoutPathManager> sessionStore,
      Provider<CheckoutEventHandler> analytics,
      Provider<AdobeAnalyticsBuilder> pathStore,
      Provider<PreviousPageNameProvider> userStore,
      Provider<ShippingAnalyticsConverter> promoStore,
      Provider<AmountFormatter> priceFormatter,
      Provider<Boolean> isSingleShipment,
      Provider<FeatureFlags> pricingHelper,
      Provider<AppConfiguration> featureFlags,
      Provider<CheckoutMessageHelper> shippingFormatter,
      Provider<Storage<AnalyticsCheckoutPathsBO>> checkoutPathStorage) {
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

  /**
   * No provider is called until get.
   */
  public static OrderConfirmTrackerFactory create(
      Provider<CheckoutRequestBuilder> categoryStore,
      Provider<CheckoutPathManager> sessionStore,
      Provider<CheckoutEventHandler> analytics,
      Provider<AdobeAnalyticsBuilder> pathStore,
      Provider<PreviousPageNameProvider> userStore,
      Provider<ShippingAnalyticsConverter> promoStore,
      Provider<AmountFormatter> priceFormatter,
      Provider<Boolean> isSingleShipment,
      Provider<FeatureFlags> pricingHelper,
      Provider<AppConfiguration> featureFlags,
      Provider<CheckoutMessageHelper> shippingFormatter,
      Provider<Storage<AnalyticsCheckoutPathsBO>> checkoutPathStorage) {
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
   * Builds the tracker straight from resolved dependencies. The two builder dependencies stay
   * javax.inject providers, so the tracker calls them once per event.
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
   * The ten resolved values stay fixed for the returned tracker; a second get call resolves them
   * again for a new tracker.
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
