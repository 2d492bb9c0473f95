/*
 * Dagger factory for OrderReviewTracker. create stores nine providers. get resolves seven of them
 * at the call and passes the checkout request-builder and Adobe-builder providers through
 * unresolved, so the tracker can take a builder per event. newInstance calls the tracker's
 * constructor with already resolved dependencies. Each get returns a new tracker, whose one-time
 * review flag therefore starts out true.
 */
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
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderReviewTrackerFactory implements Factory<OrderReviewTracker> {
  private final Provider<CheckoutEventHandler> analyticsProvider;

  private final Provider<CheckoutMessageHelper> shippingProvider;

  private final Provider<CheckoutPathManager> sessionProvider;

  private final Provider<ShippingListAnalyticsConverter> customerProvider;

  private final Provider<PreviousPageNameProvider> userProvider;

  private final Provider<CheckoutRequestBuilder> requestBuilderProvider;

  private final Provider<AdobeAnalyticsBuilder> pathProvider;

  private final Provider<AdobeAnalyticsUtils> promoProvider;

  private final Provider<Storage<AnalyticsCheckoutPathsBO>> pathStorageProvider;

  /**
   * Private, so instances come only through create; it stores the providers without calling them.
   */
  private OrderReviewTrackerFactory(
      Provider<CheckoutEventHandler> analyticsProvider,
      Provider<CheckoutMessageHelper> shippingProvider,
      Provider<CheckoutPathManager> sessionProvider,
      Provider<ShippingListAnalyticsConverter> customerProvider,
      Provider<PreviousPageNameProvider> userProvider,
      Provider<CheckoutRequestBuilder> requestBuilderProvider,
      Provider<AdobeAnalyticsBuilder> pathProvider,
      Provider<AdobeAnalyticsUtils> promoProvider,
      Provider<Storage<AnalyticsCheckoutPathsBO>> pathStorageProvider) {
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

  /**
   * Calls no provider; resolution waits for get.
   */
  public static OrderReviewTrackerFactory create(
      Provider<CheckoutEventHandler> analyticsProvider,
      Provider<CheckoutMessageHelper> shippingProvider,
      Provider<CheckoutPathManager> sessionProvider,
      Provider<ShippingListAnalyticsConverter> customerProvider,
      Provider<PreviousPageNameProvider> userProvider,
      Provider<CheckoutRequestBuilder> requestBuilderProvider,
      Provider<AdobeAnalyticsBuilder> pathProvider,
      Provider<AdobeAnalyticsUtils> promoProvider,
      Provider<Storage<AnalyticsCheckoutPathsBO>> pathStorageProvider) {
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
   * Static route to a tracker from ready dependencies, with arguments in the OrderReviewTracker
   * constructor's order.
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

  @Override
  public OrderReviewTracker get() {
    // The previous-page provider fills the tracker's categoryStore slot and the request-builder
    // provider its analyticsProvider slot. Only the two builder providers stay unresolved.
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
