package app.di;

import androidx.recyclerview.widget.RecyclerView;

import listing.ListingConfig;
import listing.ListingSource;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies the listing accessibility decoration from a source and a ListingConfig.
 */
public final class ListAccessibilityFactory implements e_2<RecyclerView.ItemDecoration> {
  private final j_2<ListingSource> accessibilityProvider;

  private final j_2<ListingConfig> decorationProvider;

  private ListAccessibilityFactory(j_2<ListingSource> accessibilityProvider,
      j_2<ListingConfig> decorationProvider) {
    this.accessibilityProvider = accessibilityProvider;
    this.decorationProvider = decorationProvider;
  }

  public static ListAccessibilityFactory create(j_2<ListingSource> accessibilityProvider,
      j_2<ListingConfig> decorationProvider) {
    return new ListAccessibilityFactory(accessibilityProvider, decorationProvider);
  }

  /**
   * Delegates to BackgroundDecorationFactory2 with the values already resolved.
   */
  public static RecyclerView.ItemDecoration provideListAccessibility(ListingSource accessibilityProvider,
      ListingConfig decorationProvider) {
    return i_2.d(BackgroundDecorationFactory2.createAccessibilityDecorator(accessibilityProvider, decorationProvider));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideListAccessibility(accessibilityProvider.get(), decorationProvider.get());
  }
}
