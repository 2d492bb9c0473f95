package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;
import com.evtetra.analytics.CheckoutEventHandler;
import yq0.e_2;
import yq0.j_2;

/**
 * Builds an OrderReceiptTracker. The request builder provider is handed over unresolved so each
 * event can use a fresh builder.
 */
public final class OrderReviewFactory implements e_2<OrderReceiptTracker> {
  private final j_2<CheckoutEventHandler> analyticsProvider;

  private final j_2<CheckoutPathManager> sessionProvider;

  private final j_2<CheckoutRequestBuilder> categoryProvider;

  private final j_2<PreviousPageNameProvider> userProvider;

  private OrderReviewFactory(
      j_2<CheckoutEventHandler> analyticsProvider,
      j_2<CheckoutPathManager> sessionProvider,
      j_2<CheckoutRequestBuilder> categoryProvider,
      j_2<PreviousPageNameProvider> userProvider) {
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.categoryProvider = categoryProvider;
    this.userProvider = userProvider;
  }

  public static OrderReviewFactory create(
      j_2<CheckoutEventHandler> analyticsProvider,
      j_2<CheckoutPathManager> sessionProvider,
      j_2<CheckoutRequestBuilder> categoryProvider,
      j_2<PreviousPageNameProvider> userProvider) {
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

  /**
   * The handler, path manager and page-name provider are resolved once per tracker instance.
   */
  @Override
  public OrderReceiptTracker get() {
    return newInstance(
        analyticsProvider.get(),
        sessionProvider.get(),
        categoryProvider,
        userProvider.get()
    );
  }
}
