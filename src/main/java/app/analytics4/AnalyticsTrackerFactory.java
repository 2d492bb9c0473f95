/*
 * Dagger factory that builds a CyneRenAnalytics from a CheckoutEventHandler. get() takes the
 * handler from the stored provider and passes it to provideInstance, so every call constructs a
 * new object.
 */
package app.analytics4;

import com.evtetra.analytics.CheckoutEventHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsTrackerFactory implements Factory<CyneRenAnalytics> {
  private final Provider<CheckoutEventHandler> checkoutEventHandler;

  private AnalyticsTrackerFactory(Provider<CheckoutEventHandler> checkoutEventHandler) {
    this.checkoutEventHandler = checkoutEventHandler;
  }

  @Override
  public CyneRenAnalytics get() {
    return provideInstance(checkoutEventHandler.get());
  }

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  public static AnalyticsTrackerFactory create(
      Provider<CheckoutEventHandler> checkoutEventHandler) {
    return new AnalyticsTrackerFactory(checkoutEventHandler);
  }

  public static CyneRenAnalytics provideInstance(CheckoutEventHandler checkoutEventHandler) {
    return new CyneRenAnalytics(checkoutEventHandler);
  }
}
