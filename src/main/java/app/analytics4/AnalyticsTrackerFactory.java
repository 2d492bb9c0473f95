package app.analytics4;

import com.evtetra.analytics.CheckoutEventHandler;

import yq0.e_2;
import yq0.j_2;

public final class AnalyticsTrackerFactory implements e_2<CyneRenAnalytics> {
  private final j_2<CheckoutEventHandler> checkoutEventHandler;

  private AnalyticsTrackerFactory(j_2<CheckoutEventHandler> checkoutEventHandler) {
    this.checkoutEventHandler = checkoutEventHandler;
  }

  @Override
  public CyneRenAnalytics get() {
    return provideInstance(checkoutEventHandler.get());
  }

  public static AnalyticsTrackerFactory create(
      j_2<CheckoutEventHandler> checkoutEventHandler) {
    return new AnalyticsTrackerFactory(checkoutEventHandler);
  }

  public static CyneRenAnalytics provideInstance(CheckoutEventHandler checkoutEventHandler) {
    return new CyneRenAnalytics(checkoutEventHandler);
  }
}
