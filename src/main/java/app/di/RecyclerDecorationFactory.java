package app.di;

import static provision.ProvisionChecks.checkNotNull;

import androidx.recyclerview.widget.RecyclerView;

import listing.ListingConfig;
import listing.ListingSource;
import provision.InstanceProvider;
import provision.ProvisionFactory;

/**
 * Supplies the listing accessibility decorator from the current source and config on each get().
 */
public final class RecyclerDecorationFactory implements ProvisionFactory<RecyclerView.o_2> {
  private final InstanceProvider<ListingSource> listingSourceProvider;

  private final InstanceProvider<ListingConfig> listingConfigProvider;

  private RecyclerDecorationFactory(InstanceProvider<ListingSource> listingSourceProvider,
      InstanceProvider<ListingConfig> listingConfigProvider) {
    this.listingSourceProvider = listingSourceProvider;
    this.listingConfigProvider = listingConfigProvider;
  }

  @Override
  public RecyclerView.o_2 get() {
    return provideAccessibilityDecorator(listingSourceProvider.get(), listingConfigProvider.get());
  }

  public static RecyclerDecorationFactory create(
      InstanceProvider<ListingSource> listingSourceProvider,
      InstanceProvider<ListingConfig> listingConfigProvider) {
    return new RecyclerDecorationFactory(listingSourceProvider, listingConfigProvider);
  }

  /**
   * Wraps ListingModule's decorator in checkNotNull so a null decorator fails at provision time.
   */
  public static RecyclerView.o_2 provideAccessibilityDecorator(ListingSource listingSource,
      ListingConfig listingConfig) {
    return checkNotNull(ListingModule.createAccessibilityDecorator(listingSource, listingConfig));
  }
}
