package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.alerts.ShippingListAnalyticsConverter;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.AdobeAnalyticsUtils;
import app.checkout3.CheckoutMessageHelper;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;
import com.evtetra.common.storages.Storage;
import yq0.e_2;
import yq0.j_2;

/**
 * Builds an OrderReviewTracker. The request and Adobe builder providers are passed unresolved for
 * a fresh builder per event.
 */
public final class OrderReviewTrackerFactory implements e_2<OrderReviewTracker> {
  private final j_2<CheckoutEventHandler> analyticsProvider;

  private final j_2<CheckoutMessageHelper> shippingProvider;

  private final j_2<CheckoutPathManager> sessionProvider;

  private final j_2<ShippingListAnalyticsConverter> customerProvider;

  private final j_2<PreviousPageNameProvider> userProvider;

  private final j_2<CheckoutRequestBuilder> requestBuilderProvider;

  private final j_2<AdobeAnalyticsBuilder> pathProvider;

  private final j_2<AdobeAnalyticsUtils> promoProvider;

  private final j_2<Storage<AnalyticsCheckoutPathsBO>> pathStorageProvider;

  private OrderReviewTrackerFactory(
      j_2<CheckoutEventHandler> analyticsProvider,
      j_2<CheckoutMessageHelper> shippingProvider,
      j_2<CheckoutPathManager> sessionProvider,
      j_2<ShippingListAnalyticsConverter> customerProvider,
      j_2<PreviousPageNameProvider> userProvider,
      j_2<CheckoutRequestBuilder> requestBuilderProvider,
      j_2<AdobeAnalyticsBuilder> pathProvider,
      j_2<AdobeAnalyticsUtils> promoProvider,
      j_2<Storage<AnalyticsCheckoutPathsBO>> pathStorageProvider) {
    this.analyticsProvider = analyticsProvider;
    this.shippingProvider = shippingProvider;
    this.sessionProvider = sessionProvider;
    this.customerProvider = customerProvider;
    this.userProvider = userProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.pathProvider = pathProvider;
    this.promoProvider = promoProvider;
    this.pathStorageProvider = pathStorageProvider;
  }

  public static OrderReviewTrackerFactory create(
      j_2<CheckoutEventHandler> analyticsProvider,
      j_2<CheckoutMessageHelper> shippingProvider,
      j_2<CheckoutPathManager> sessionProvider,
      j_2<ShippingListAnalyticsConverter> customerProvider,
      j_2<PreviousPageNameProvider> userProvider,
      j_2<CheckoutRequestBuilder> requestBuilderProvider,
      j_2<AdobeAnalyticsBuilder> pathProvider,
      j_2<AdobeAnalyticsUtils> promoProvider,
      j_2<Storage<AnalyticsCheckoutPathsBO>> pathStorageProvider) {
    return new OrderReviewTrackerFactory(
        analyticsProvider,
        shippingProvider,
        sessionProvider,
        customerProvider,
        userProvider,
        requestBuilderProvider,
        pathProvider,
        promoProvider,
        pathStorageProvider
    );
  }

  /**
   * The argument order matches the OrderReviewTracker constructor. The page-name provider fills
   * the categoryStore slot, and the request builder provider fills the analyticsProvider slot.
   */
  public static OrderReviewTracker newInstance(
      CheckoutEventHandler analytics,
      CheckoutMessageHelper shippingProvider,
      CheckoutPathManager sessionStore,
      ShippingListAnalyticsConverter customerStore,
      PreviousPageNameProvider categoryStore,
      javax.inject.Provider<CheckoutRequestBuilder> analyticsProvider,
      javax.inject.Provider<AdobeAnalyticsBuilder> pathProvider,
      AdobeAnalyticsUtils promoProvider,
      Storage<AnalyticsCheckoutPathsBO> pathStorage) {
    return new OrderReviewTracker(
        analytics,
        shippingProvider,
        sessionStore,
        customerStore,
        categoryStore,
        analyticsProvider,
        pathProvider,
        promoProvider,
        pathStorage
    );
  }

  /**
   * All other dependencies are resolved once per tracker, so firstReview state is per instance.
   */
  @Override
  public OrderReviewTracker get() {
    return newInstance(
        analyticsProvider.get(),
        shippingProvider.get(),
        sessionProvider.get(),
        customerProvider.get(),
        userProvider.get(),
        requestBuilderProvider,
        pathProvider,
        promoProvider.get(),
        pathStorageProvider.get()
    );
  }
}
