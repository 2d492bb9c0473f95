package app.di;

import androidx.recyclerview.widget.RecyclerView;

import listing.ListingSource;
import accessibility.AccessibilityHelper;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies the accessibility decoration built from a ListingSource and an AccessibilityHelper.
 */
public final class AccessibleDecorationFactory implements e_2<RecyclerView.ItemDecoration> {
  private final j_2<ListingSource> accessibilityProvider;

  private final j_2<AccessibilityHelper> decorationProvider;

  private AccessibleDecorationFactory(j_2<ListingSource> accessibilityProvider,
      j_2<AccessibilityHelper> decorationProvider) {
    this.accessibilityProvider = accessibilityProvider;
    this.decorationProvider = decorationProvider;
  }

  public static AccessibleDecorationFactory create(
      j_2<ListingSource> accessibilityProvider,
      j_2<AccessibilityHelper> decorationProvider) {
    return new AccessibleDecorationFactory(accessibilityProvider, decorationProvider);
  }

  /**
   * The parameter names repeat the field names, but these are resolved values rather than
   * providers.
   */
  public static RecyclerView.ItemDecoration provideAccessibleDecoration(ListingSource accessibilityProvider,
      AccessibilityHelper decorationProvider) {
    return i_2.d(ListDecorationModule.provideAccessibilityDecorator(accessibilityProvider, decorationProvider));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideAccessibleDecoration(accessibilityProvider.get(), decorationProvider.get());
  }
}
