package app.di9;

import androidx.recyclerview.widget.RecyclerView;

import listing.ListingConfig;
import listing.ListingSource;

/**
 * Supplies the accessibility item decoration built from a ListingSource and a ListingConfig.
 */
public final class DecorationFactory implements dagger.internal.Factory<RecyclerView.ItemDecoration> {
  private final dagger.internal.Provider<ListingSource> decoratorProvider;

  private final dagger.internal.Provider<ListingConfig> dividerProvider;

  private DecorationFactory(dagger.internal.Provider<ListingSource> decoratorProvider,
      dagger.internal.Provider<ListingConfig> dividerProvider) {
    this.decoratorProvider = decoratorProvider;
    this.dividerProvider = dividerProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // The field names do not match their types: decoratorProvider holds the source and
    // dividerProvider holds the config.
    return provideInstance(decoratorProvider.get(), dividerProvider.get());
  }

  public static DecorationFactory create(dagger.internal.Provider<ListingSource> decoratorProvider,
      dagger.internal.Provider<ListingConfig> dividerProvider) {
    return new DecorationFactory(decoratorProvider, dividerProvider);
  }

  public static RecyclerView.ItemDecoration provideInstance(ListingSource decorator,
      ListingConfig divider) {
    // The order source then config must match provideAccessibilityDecorator.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RecyclerModules.provideAccessibilityDecorator(decorator, divider));
  }
}
