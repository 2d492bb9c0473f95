package app.di;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import listing.ListingConfig;
import listing.ListingSource;

/**
 * Factory for constructing {@link ItemDecoration} via
 * {@link ProductDecorationFactory#createAccessibilityDecorator(ListingSource, ListingConfig)}.
 */
public final class DecoratorFactory implements Factory<ItemDecoration> {
  /**
   * This has the same inputs as AccessibilityDecoratorFactory3, but it delegates to
   * ProductDecorationFactory.
   */
  private final Provider<ListingSource> collaboratorProvider;

  private final Provider<ListingConfig> settingsProvider;

  private DecoratorFactory(
      Provider<ListingSource> collaboratorProvider, Provider<ListingConfig> settingsProvider) {
    this.collaboratorProvider = collaboratorProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ItemDecoration get() {
    return provideDecorator(collaboratorProvider.get(), settingsProvider.get());
  }

  public static DecoratorFactory create(
      Provider<ListingSource> collaboratorProvider, Provider<ListingConfig> settingsProvider) {
    return new DecoratorFactory(collaboratorProvider, settingsProvider);
  }

  /**
   * A null decoration from createAccessibilityDecorator fails the not-null check.
   */
  public static ItemDecoration provideDecorator(
      ListingSource collaborator, ListingConfig settings) {
    return Preconditions.checkNotNullFromProvides(
        ProductDecorationFactory.createAccessibilityDecorator(collaborator, settings));
  }
}
