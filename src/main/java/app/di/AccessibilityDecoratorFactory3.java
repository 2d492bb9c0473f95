package app.di;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import listing.ListingConfig;
import listing.ListingSource;

/**
 * Factory for constructing {@link ItemDecoration} via
 * {@link DecorationModule#provideAccessibilityDecoration(ListingSource, ListingConfig)}.
 */
public final class AccessibilityDecoratorFactory3 implements Factory<ItemDecoration> {
  /**
   * The fields keep the names collaborator and settings to match the module parameters, even
   * though their types are ListingSource and ListingConfig.
   */
  private final Provider<ListingSource> collaboratorProvider;

  private final Provider<ListingConfig> settingsProvider;

  private AccessibilityDecoratorFactory3(
      Provider<ListingSource> collaboratorProvider, Provider<ListingConfig> settingsProvider) {
    this.collaboratorProvider = collaboratorProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ItemDecoration get() {
    return provideAccessibilityDecorator(collaboratorProvider.get(), settingsProvider.get());
  }

  public static AccessibilityDecoratorFactory3 create(
      Provider<ListingSource> collaboratorProvider, Provider<ListingConfig> settingsProvider) {
    return new AccessibilityDecoratorFactory3(collaboratorProvider, settingsProvider);
  }

  /**
   * This delegates to DecorationModule.provideAccessibilityDecoration. A null return fails the
   * not-null check at provision time.
   */
  public static ItemDecoration provideAccessibilityDecorator(
      ListingSource collaborator, ListingConfig settings) {
    return Preconditions.checkNotNullFromProvides(
        DecorationModule.provideAccessibilityDecoration(collaborator, settings));
  }
}
