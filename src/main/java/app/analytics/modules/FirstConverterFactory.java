/*
 * Turns a CartDeletedItemEvent into an AnalyticsEventListener through
 * AnalyticsModule.INSTANCE.deleteCartItem; each get() first resolves the event object from its
 * provider and then calls the module.
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.cart4.CartDeletedItemEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FirstConverterFactory implements Factory<AnalyticsEventListener> {
  /**
   * Held as a Provider so the CartDeletedItemEvent is obtained at get() time, not when the factory
   * is created.
   */
  private final Provider<CartDeletedItemEvent> provider;

  private FirstConverterFactory(Provider<CartDeletedItemEvent> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    return proxyDeleteCartItem(provider.get());
  }

  public static FirstConverterFactory create(
      Provider<CartDeletedItemEvent> provider) {
    return new FirstConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsModule#deleteCartItem(CartDeletedItemEvent)}. */
  public static AnalyticsEventListener proxyDeleteCartItem(CartDeletedItemEvent instance) {
    // A null return from deleteCartItem becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsModule.INSTANCE.deleteCartItem(instance));
  }
}
