package app.di9;

import androidx.recyclerview.widget.RecyclerView;

import app.listing.ListingConfig;
import app.listing.ListingSource;

/**
 * Builds the listing decorator from a DecorationModule.
 */
public final class DecoratorFactory implements yq0.e_2<RecyclerView.ItemDecoration> {
  private final DecorationModule module;

  private final yq0.j_2<ListingSource> configProvider;

  private final yq0.j_2<ListingConfig> accessibilityProvider;

  private DecoratorFactory(DecorationModule module, yq0.j_2<ListingSource> configProvider,
      yq0.j_2<ListingConfig> accessibilityProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.accessibilityProvider = accessibilityProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // The module is held and reused, while both configs are read on every get().
    return provide(module, configProvider.get(), accessibilityProvider.get());
  }

  public static DecoratorFactory create(DecorationModule module, yq0.j_2<ListingSource> configProvider,
      yq0.j_2<ListingConfig> accessibilityProvider) {
    return new DecoratorFactory(module, configProvider, accessibilityProvider);
  }

  /**
   * The accessibility argument is a ListingConfig and config is the ListingSource, matching the
   * order createDecorator expects.
   */
  public static RecyclerView.ItemDecoration provide(DecorationModule module, ListingSource config,
      ListingConfig accessibility) {
    return yq0.i_2.d(
        module.createDecorator(config, accessibility));
  }
}
