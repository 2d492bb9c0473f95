/*
 * Dagger factory for OrderReviewPaymentsUpdater: getInstance returns one factory held in a lazily
 * initialized holder class, and get or create returns a new updater on every call.
 */
package app.orderreview;

import dagger.internal.Factory;

public final class CheckoutPaymentModuleFactory implements Factory<OrderReviewPaymentsUpdater> {
  public static CheckoutPaymentModuleFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderReviewPaymentsUpdater create() {
    return new OrderReviewPaymentsUpdater();
  }

  @Override
  public OrderReviewPaymentsUpdater get() {
    return create();
  }

  private static final class InstanceHolder {
    static final CheckoutPaymentModuleFactory INSTANCE = new CheckoutPaymentModuleFactory();
  }
}
