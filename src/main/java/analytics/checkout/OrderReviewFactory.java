/*
 * Dagger factory whose product is OrderReceiptTracker. get resolves the event handler, path
 * manager and previous-page provider, then passes the checkout request-builder provider through
 * unresolved to newInstance, which calls the OrderReceiptTracker constructor.
 */
package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;
import com.evtetra.analytics.CheckoutEventHandler;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderReviewFactory implements Factory<OrderReceiptTracker> {
  private final Provider<CheckoutEventHandler> analyticsProvider;

  private final Provider<CheckoutPathManager> sessionProvider;

  private final Provider<CheckoutRequestBuilder> categoryProvider;

  private final Provider<PreviousPageNameProvider> userProvider;

  /**
   * Private, so instances come only through create, which calls no provider.
   */
  private OrderReviewFactory(
      Provider<CheckoutEventHandler> analyticsProvider,
      Provider<CheckoutPathManager> sessionProvider,
      Provider<CheckoutRequestBuilder> categoryProvider,
      Provider<PreviousPageNameProvider> userProvider) {
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.categoryProvider = categoryProvider;
    this.userProvider = userProvider;
  }

  public static OrderReviewFactory create(
      Provider<CheckoutEventHandler> analyticsProvider,
      Provider<CheckoutPathManager> sessionProvider,
      Provider<CheckoutRequestBuilder> categoryProvider,
      Provider<PreviousPageNameProvider> userProvider) {
    return new OrderReviewFactory(
        analyticsProvider,
        sessionProvider,
        categoryProvider,
        userProvider
    );
  }

  public static OrderReceiptTracker newInstance(
      CheckoutEventHandler analytics,
      CheckoutPathManager sessionStore,
      javax.inject.Provider<CheckoutRequestBuilder> categoryProvider,
      PreviousPageNameProvider userStore) {
    return new OrderReceiptTracker(
        analytics,
        sessionStore,
        categoryProvider,
        userStore
    );
  }

  @Override
  public OrderReceiptTracker get() {
    // Arguments go in the OrderReceiptTracker constructor's order: handler, path manager, builder
    // provider, previous-page provider.
    return newInstance(
        analyticsProvider.get(),
        sessionProvider.get(),
        categoryProvider,
        userProvider.get()
    );
  }
}
