/*
 * Converts a CartAddedItemEvent into an AnalyticsEventListener via
 * AnalyticsModule.INSTANCE.shoppingCart, resolving the event from its provider on each get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.cart4.CartAddedItemEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IqConverterFactory implements Factory<AnalyticsEventListener> {
  /**
   * Only read inside get(), so the event object is not resolved when the factory is built.
   */
  private final Provider<CartAddedItemEvent> provider;

  private IqConverterFactory(Provider<CartAddedItemEvent> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    return proxyShoppingCart(provider.get());
  }

  public static IqConverterFactory create(
      Provider<CartAddedItemEvent> provider) {
    return new IqConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsModule#shoppingCart(CartAddedItemEvent)}. */
  public static AnalyticsEventListener proxyShoppingCart(CartAddedItemEvent instance) {
    // A null listener from shoppingCart raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsModule.INSTANCE.shoppingCart(instance));
  }
}
