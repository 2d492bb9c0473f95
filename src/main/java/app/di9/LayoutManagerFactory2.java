/*
 * Supplies a RecyclerView.ItemDecoration built by RecyclerDecorations.createDividerDecoration,
 * using a Context fetched from the provider each time get() runs.
 */
package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutManagerFactory2 implements dagger.internal.Factory<RecyclerView.ItemDecoration> {
  private final dagger.internal.Provider<Context> contextProvider;

  private LayoutManagerFactory2(dagger.internal.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provide(contextProvider.get());
  }

  public static LayoutManagerFactory2 create(dagger.internal.Provider<Context> contextProvider) {
    return new LayoutManagerFactory2(contextProvider);
  }

  public static RecyclerView.ItemDecoration provide(Context context) {
    // If createDividerDecoration returns null, checkNotNullFromProvides throws a
    // NullPointerException instead of passing it on.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        RecyclerDecorations.createDividerDecoration(context));
  }
}
