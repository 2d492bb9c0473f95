/*
 * Converts a CouponUsedEvent into an AnalyticsEventListener via
 * AnalyticsModule.INSTANCE.couponApplied, resolving the event from its provider on each get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.cart4.CouponUsedEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IqCConverterFactory implements Factory<AnalyticsEventListener> {
  /**
   * Only read inside get(), so the coupon event is not resolved until a listener is requested.
   */
  private final Provider<CouponUsedEvent> provider;

  private IqCConverterFactory(Provider<CouponUsedEvent> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    return proxyCouponApplied(provider.get());
  }

  public static IqCConverterFactory create(
      Provider<CouponUsedEvent> provider) {
    return new IqCConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsModule#couponApplied(CouponUsedEvent)}. */
  public static AnalyticsEventListener proxyCouponApplied(CouponUsedEvent instance) {
    // A null listener from couponApplied raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsModule.INSTANCE.couponApplied(instance));
  }
}
