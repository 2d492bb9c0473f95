/*
 * Produces a listener from an AddToCartEventHandler through the static
 * AnalyticsDelegates.addToCart, resolving the handler from its provider on every get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.priletro.events.AddToCartEventHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TpConverterFactory implements Factory<AnalyticsEventListener> {
  /**
   * Read only inside get(); the factory holds nothing but this provider.
   */
  private final Provider<AddToCartEventHandler> provider;

  private TpConverterFactory(Provider<AddToCartEventHandler> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    return proxyAddToCart(provider.get());
  }

  public static TpConverterFactory create(
      Provider<AddToCartEventHandler> provider) {
    return new TpConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsDelegates#addToCart(AddToCartEventHandler)}. */
  public static AnalyticsEventListener proxyAddToCart(AddToCartEventHandler instance) {
    // addToCart is invoked statically on AnalyticsDelegates; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsDelegates.addToCart(instance));
  }
}
