package app.di;

import androidx.recyclerview.widget.RecyclerView;

import listing.ListingConfig;
import listing.ListingSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the listing accessibility decoration from a source and a ListingConfig.
 */
public final class ListAccessibilityFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<ListingSource> accessibilityProvider;

  private final Provider<ListingConfig> decorationProvider;

  private ListAccessibilityFactory(Provider<ListingSource> accessibilityProvider,
      Provider<ListingConfig> decorationProvider) {
    this.accessibilityProvider = accessibilityProvider;
    this.decorationProvider = decorationProvider;
  }

  public static ListAccessibilityFactory create(Provider<ListingSource> accessibilityProvider,
      Provider<ListingConfig> decorationProvider) {
    return new ListAccessibilityFactory(accessibilityProvider, decorationProvider);
  }

  /**
   * Delegates to BackgroundDecorationFactory2 with the values already resolved.
   */
  public static RecyclerView.ItemDecoration provideListAccessibility(ListingSource accessibilityProvider,
      ListingConfig decorationProvider) {
    return Preconditions.checkNotNullFromProvides(BackgroundDecorationFactory2.createAccessibilityDecorator(accessibilityProvider, decorationProvider));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideListAccessibility(accessibilityProvider.get(), decorationProvider.get());
  }
}
