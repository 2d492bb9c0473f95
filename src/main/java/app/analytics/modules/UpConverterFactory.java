package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import wishlist.WishlistEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for the add-to-wishlist listener built from a WishlistEvent. Every get() creates
 * a new listener.
 */
public final class UpConverterFactory implements Factory<AnalyticsEventListener> {
  private final Provider<WishlistEvent> provider;

  private UpConverterFactory(Provider<WishlistEvent> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    // The event source is requested anew for each call, so its lifetime follows the provider.
    return proxyAddToWishlist(provider.get());
  }

  public static UpConverterFactory create(
      Provider<WishlistEvent> provider) {
    return new UpConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsDelegates#addToWishlist(WishlistEvent)}. */
  public static AnalyticsEventListener proxyAddToWishlist(WishlistEvent instance) {
    // Fails fast with an exception if addToWishlist returns null.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsDelegates.addToWishlist(instance));
  }
}
