package app.di;

import flows.CheckoutFlow;
import provision.ProvisionChecks;
import provision.ProvisionFactory;

/**
 * Factory with no inputs; one shared instance, created lazily by the holder class on first use.
 */
public final class ProvidedObjectFactory3 implements ProvisionFactory<CheckoutFlow> {
  @Override
  public CheckoutFlow get() {
    return provideObject3();
  }

  public static ProvidedObjectFactory3 getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutFlow provideObject3() {
    // Fails through requireProvided when the analytics module returns no checkout flow.
    return ProvisionChecks.requireProvided(AnalyticsModule.analytics.checkoutFlow());
  }

  private static final class InstanceHolder {
    static final ProvidedObjectFactory3 INSTANCE = new ProvidedObjectFactory3();
  }
}
