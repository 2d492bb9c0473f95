/*
 * Supplies a RecyclerView.ItemDecoration built by RecyclerDecorations.createBackgroundDecoration,
 * using a Context taken from the provider on every get().
 */
package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutManagerFactory implements dagger.internal.Factory<RecyclerView.ItemDecoration> {
  private final dagger.internal.Provider<Context> contextProvider;

  private LayoutManagerFactory(dagger.internal.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provide(contextProvider.get());
  }

  public static LayoutManagerFactory create(dagger.internal.Provider<Context> contextProvider) {
    return new LayoutManagerFactory(contextProvider);
  }

  public static RecyclerView.ItemDecoration provide(Context context) {
    // A null decoration is rejected with a NullPointerException by checkNotNullFromProvides rather
    // than returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        RecyclerDecorations.createBackgroundDecoration(context));
  }
}
