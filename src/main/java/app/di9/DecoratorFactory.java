package app.di9;

import androidx.recyclerview.widget.RecyclerView;

import listing.ListingConfig;
import listing.ListingSource;

/**
 * Builds the listing decorator from a DecorationModule.
 */
public final class DecoratorFactory implements dagger.internal.Factory<RecyclerView.ItemDecoration> {
  private final DecorationModule module;

  private final dagger.internal.Provider<ListingSource> configProvider;

  private final dagger.internal.Provider<ListingConfig> accessibilityProvider;

  private DecoratorFactory(DecorationModule module, dagger.internal.Provider<ListingSource> configProvider,
      dagger.internal.Provider<ListingConfig> accessibilityProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.accessibilityProvider = accessibilityProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // The module is held and reused, while both configs are read on every get().
    return provide(module, configProvider.get(), accessibilityProvider.get());
  }

  public static DecoratorFactory create(DecorationModule module, dagger.internal.Provider<ListingSource> configProvider,
      dagger.internal.Provider<ListingConfig> accessibilityProvider) {
    return new DecoratorFactory(module, configProvider, accessibilityProvider);
  }

  /**
   * The accessibility argument is a ListingConfig and config is the ListingSource, matching the
   * order createDecorator expects.
   */
  public static RecyclerView.ItemDecoration provide(DecorationModule module, ListingSource config,
      ListingConfig accessibility) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        module.createDecorator(config, accessibility));
  }
}
