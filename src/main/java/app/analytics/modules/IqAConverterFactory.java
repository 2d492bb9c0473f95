/*
 * Converts a CartEvent into an AnalyticsEventListener via AnalyticsModule.INSTANCE.cartUpdate,
 * resolving the event from its provider on each get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.cart4.CartEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IqAConverterFactory implements Factory<AnalyticsEventListener> {
  private final Provider<CartEvent> provider;

  private IqAConverterFactory(Provider<CartEvent> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    // Every call resolves the CartEvent again and rebuilds through cartUpdate; nothing is cached.
    return proxyCartUpdate(provider.get());
  }

  public static IqAConverterFactory create(
      Provider<CartEvent> provider) {
    return new IqAConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsModule#cartUpdate(CartEvent)}. */
  public static AnalyticsEventListener proxyCartUpdate(CartEvent instance) {
    // A null listener from cartUpdate raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsModule.INSTANCE.cartUpdate(instance));
  }
}
