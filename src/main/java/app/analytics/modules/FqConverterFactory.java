/*
 * Produces the wishlist listener by resolving a FavoriteEventTracker from its provider and passing
 * it to AnalyticsModule.INSTANCE.addToWishlist on every get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.analytics.favorites.FavoriteEventTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FqConverterFactory implements Factory<AnalyticsEventListener> {
  /**
   * Resolved lazily; nothing is fetched until get() is called.
   */
  private final Provider<FavoriteEventTracker> provider;

  private FqConverterFactory(Provider<FavoriteEventTracker> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    return proxyAddToWishlist(provider.get());
  }

  public static FqConverterFactory create(
      Provider<FavoriteEventTracker> provider) {
    return new FqConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsModule#addToWishlist(FavoriteEventTracker)}. */
  public static AnalyticsEventListener proxyAddToWishlist(FavoriteEventTracker instance) {
    // Rejects a null listener from addToWishlist with NullPointerException, so injected listeners
    // are never null.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsModule.INSTANCE.addToWishlist(instance));
  }
}
