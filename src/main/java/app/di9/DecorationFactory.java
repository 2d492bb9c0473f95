package app.di9;

import androidx.recyclerview.widget.RecyclerView;

import listing.ListingConfig;
import listing.ListingSource;

/**
 * Supplies the accessibility item decoration built from a ListingSource and a ListingConfig.
 */
public final class DecorationFactory implements yq0.e_2<RecyclerView.ItemDecoration> {
  private final yq0.j_2<ListingSource> decoratorProvider;

  private final yq0.j_2<ListingConfig> dividerProvider;

  private DecorationFactory(yq0.j_2<ListingSource> decoratorProvider,
      yq0.j_2<ListingConfig> dividerProvider) {
    this.decoratorProvider = decoratorProvider;
    this.dividerProvider = dividerProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // The field names do not match their types: decoratorProvider holds the source and
    // dividerProvider holds the config.
    return provideInstance(decoratorProvider.get(), dividerProvider.get());
  }

  public static DecorationFactory create(yq0.j_2<ListingSource> decoratorProvider,
      yq0.j_2<ListingConfig> dividerProvider) {
    return new DecorationFactory(decoratorProvider, dividerProvider);
  }

  public static RecyclerView.ItemDecoration provideInstance(ListingSource decorator,
      ListingConfig divider) {
    // The order source then config must match provideAccessibilityDecorator.
    return yq0.i_2.d(RecyclerModules.provideAccessibilityDecorator(decorator, divider));
  }
}
