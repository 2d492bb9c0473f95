/*
 * Adapts an AddToWishlistTracker into an AnalyticsEventListener by resolving the tracker from its
 * provider and calling the static AnalyticsDelegates.addToWishlist on each get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.config.factory2.AddToWishlistTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for the add-to-wishlist listener built from a AddToWishlistTracker. Every get() creates
 * a new listener.
 */
public final class UpConverterFactory implements Factory<AnalyticsEventListener> {
  /**
   * Read only inside get(), so the tracker is not resolved when the factory is built.
   */
  private final Provider<AddToWishlistTracker> provider;

  private UpConverterFactory(Provider<AddToWishlistTracker> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    // Delegates to the static proxy so that other code can call proxyAddToWishlist directly with a
    // tracker it already holds.
    return proxyAddToWishlist(provider.get());
  }

  public static UpConverterFactory create(
      Provider<AddToWishlistTracker> provider) {
    return new UpConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsDelegates#addToWishlist(AddToWishlistTracker)}. */
  public static AnalyticsEventListener proxyAddToWishlist(AddToWishlistTracker instance) {
    // Reached statically, not via INSTANCE; a null return from addToWishlist raises
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsDelegates.addToWishlist(instance));
  }
}
