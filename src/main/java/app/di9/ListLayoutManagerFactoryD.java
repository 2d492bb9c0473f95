/*
 * Builds a divider decoration from a Context and an OrderReviewDecorationStrategy and hands both
 * to AccessibleRecyclerDecorations.createAccessibleDividerDecoration. Each get() fetches the two
 * values in that order. create() only stores the two providers.
 */
package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.decorations.OrderReviewDecorationStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ListLayoutManagerFactoryD
    implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  private final Provider<OrderReviewDecorationStrategy> strategyProvider;

  private ListLayoutManagerFactoryD(
      Provider<Context> contextProvider,
      Provider<OrderReviewDecorationStrategy> strategyProvider) {
    this.contextProvider = contextProvider;
    this.strategyProvider = strategyProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideDecoration(contextProvider.get(), strategyProvider.get());
  }

  public static ListLayoutManagerFactoryD create(
      Provider<Context> contextProvider,
      Provider<OrderReviewDecorationStrategy> strategyProvider) {
    return new ListLayoutManagerFactoryD(contextProvider, strategyProvider);
  }

  /**
   * Can be called directly with ready values; a null decoration from the helper raises
   * NullPointerException instead of being returned.
   */
  public static RecyclerView.ItemDecoration provideDecoration(
      Context context, OrderReviewDecorationStrategy strategy) {
    return Preconditions.checkNotNullFromProvides(
        AccessibleRecyclerDecorations.createAccessibleDividerDecoration(context, strategy));
  }
}
