package app.di;

import app.storage2.CheckoutFlow;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Factory with no inputs; one shared instance, created lazily by the holder class on first use.
 */
public final class ProvidedObjectFactory3 implements Factory<CheckoutFlow> {
  @Override
  public CheckoutFlow get() {
    return provideObject3();
  }

  public static ProvidedObjectFactory3 getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutFlow provideObject3() {
    // Fails through checkNotNullFromProvides when the analytics module returns no checkout flow.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.analytics.checkoutFlow());
  }

  private static final class InstanceHolder {
    static final ProvidedObjectFactory3 INSTANCE = new ProvidedObjectFactory3();
  }
}
