/*
 * Wraps an existing item decoration. Each get() first resolves the source decoration, then the
 * PerModuleDecorationStrategy, and passes both to
 * AccessibleRecyclerDecorations.createAccessibleDecoration. The source comes from another
 * ItemDecoration binding, so that binding must be resolvable before this one.
 */
package app.di9;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ListLayoutManagerFactoryC
    implements Factory<RecyclerView.ItemDecoration> {
  /**
   * Provides the decoration being wrapped, not this factory's own output.
   */
  private final Provider<RecyclerView.ItemDecoration> listingSourceProvider;

  private final Provider<PerModuleDecorationStrategy> listingConfigProvider;

  private ListLayoutManagerFactoryC(
      Provider<RecyclerView.ItemDecoration> listingSourceProvider,
      Provider<PerModuleDecorationStrategy> listingConfigProvider) {
    this.listingSourceProvider = listingSourceProvider;
    this.listingConfigProvider = listingConfigProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideDecoration(listingSourceProvider.get(), listingConfigProvider.get());
  }

  public static ListLayoutManagerFactoryC create(
      Provider<RecyclerView.ItemDecoration> listingSourceProvider, Provider<PerModuleDecorationStrategy> listingConfigProvider) {
    return new ListLayoutManagerFactoryC(listingSourceProvider, listingConfigProvider);
  }

  public static RecyclerView.ItemDecoration provideDecoration(RecyclerView.ItemDecoration listingSource, PerModuleDecorationStrategy listingConfig) {
    // A null from createAccessibleDecoration is turned into a NullPointerException, so the wrapped
    // result is never null.
    return Preconditions.checkNotNullFromProvides(
        AccessibleRecyclerDecorations.createAccessibleDecoration(listingSource, listingConfig));
  }
}
