package app.di9;

import androidx.recyclerview.widget.RecyclerView;
import listing.ListingConfig;
import listing.ListingSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies a RecyclerView decoration that depends on both the listing source and its config.
 */
public final class ItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<ListingSource> listingSourceProvider;

  private final Provider<ListingConfig> listingConfigProvider;

  private ItemDecorationFactory(Provider<ListingSource> listingSourceProvider,
      Provider<ListingConfig> listingConfigProvider) {
    this.listingSourceProvider = listingSourceProvider;
    this.listingConfigProvider = listingConfigProvider;
  }

  public static ItemDecorationFactory create(Provider<ListingSource> listingSourceProvider,
      Provider<ListingConfig> listingConfigProvider) {
    return new ItemDecorationFactory(listingSourceProvider, listingConfigProvider);
  }

  public static RecyclerView.ItemDecoration provideInstance(ListingSource listingSource,
      ListingConfig listingConfig) {
    // Both inputs go to ModuleProviders.createDecorator; a null decoration throws.
    return Preconditions.checkNotNullFromProvides(ModuleProviders.createDecorator(listingSource, listingConfig));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // Both providers are read on every call, so the two values always come from the same request.
    return provideInstance(listingSourceProvider.get(), listingConfigProvider.get());
  }
}
