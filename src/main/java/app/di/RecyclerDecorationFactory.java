package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import androidx.recyclerview.widget.RecyclerView;

import listing.ListingConfig;
import listing.ListingSource;
import dagger.internal.Provider;
import dagger.internal.Factory;

/**
 * Supplies the listing accessibility decorator from the current source and config on each get().
 */
public final class RecyclerDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<ListingSource> listingSourceProvider;

  private final Provider<ListingConfig> listingConfigProvider;

  private RecyclerDecorationFactory(Provider<ListingSource> listingSourceProvider,
      Provider<ListingConfig> listingConfigProvider) {
    this.listingSourceProvider = listingSourceProvider;
    this.listingConfigProvider = listingConfigProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideAccessibilityDecorator(listingSourceProvider.get(), listingConfigProvider.get());
  }

  public static RecyclerDecorationFactory create(
      Provider<ListingSource> listingSourceProvider,
      Provider<ListingConfig> listingConfigProvider) {
    return new RecyclerDecorationFactory(listingSourceProvider, listingConfigProvider);
  }

  /**
   * Wraps ListingModule's decorator in checkNotNull so a null decorator fails at provision time.
   */
  public static RecyclerView.ItemDecoration provideAccessibilityDecorator(ListingSource listingSource,
      ListingConfig listingConfig) {
    return checkNotNull(ListingModule.createAccessibilityDecorator(listingSource, listingConfig));
  }
}
