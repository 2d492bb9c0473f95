/*
 * Supplies a divider decoration for a RecyclerView. get() reads a Context, and
 * RecyclerModules.provideDividerDecoration builds a DividerItemDecoration from it using the
 * DrawableIds.divider drawable.
 */
package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecorationFactory2 implements dagger.internal.Factory<RecyclerView.ItemDecoration> {
  private final dagger.internal.Provider<Context> contextProvider;

  private DividerDecorationFactory2(dagger.internal.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideInstance(contextProvider.get());
  }

  public static DividerDecorationFactory2 create(dagger.internal.Provider<Context> contextProvider) {
    return new DividerDecorationFactory2(contextProvider);
  }

  public static RecyclerView.ItemDecoration provideInstance(Context context) {
    // The Context goes only to DividerItemDecoration.builder. The drawable is fixed, so every
    // decoration built here uses the same divider.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RecyclerModules.provideDividerDecoration(context));
  }
}
