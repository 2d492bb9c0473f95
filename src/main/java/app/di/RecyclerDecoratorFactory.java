package app.di;

import androidx.recyclerview.widget.RecyclerView;

import listing.ListingConfig;
import listing.ListingSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the accessibility decorator for a listing, combining its source and config.
 */
public final class RecyclerDecoratorFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<ListingSource> leftProvider;

  private final Provider<ListingConfig> rightProvider;

  private RecyclerDecoratorFactory(Provider<ListingSource> leftProvider,
      Provider<ListingConfig> rightProvider) {
    this.leftProvider = leftProvider;
    this.rightProvider = rightProvider;
  }

  public static RecyclerDecoratorFactory create(Provider<ListingSource> leftProvider,
      Provider<ListingConfig> rightProvider) {
    return new RecyclerDecoratorFactory(leftProvider, rightProvider);
  }

  public static RecyclerView.ItemDecoration provideRecyclerDecorator(ListingSource left, ListingConfig right) {
    // Delegates to ScreenProvisions rather than RecyclerProviders; left is the source, right the
    // config.
    return Preconditions.checkNotNullFromProvides(ScreenProvisions.provideAccessibilityDecorator(left, right));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideRecyclerDecorator(leftProvider.get(), rightProvider.get());
  }
}
