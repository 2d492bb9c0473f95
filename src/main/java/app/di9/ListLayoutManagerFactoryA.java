/*
 * Produces a RecyclerView item decoration from a Context via
 * AccessibleRecyclerDecorations.createBackgroundDecoration. The context is fetched from its
 * provider on each get(), and a null decoration raises NullPointerException.
 */
package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ListLayoutManagerFactoryA
    implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  private ListLayoutManagerFactoryA(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideDecoration(contextProvider.get());
  }

  public static ListLayoutManagerFactoryA create(Provider<Context> contextProvider) {
    return new ListLayoutManagerFactoryA(contextProvider);
  }

  /**
   * Static, so callers that already hold a Context can build the decoration without a factory
   * instance.
   */
  public static RecyclerView.ItemDecoration provideDecoration(Context context) {
    return Preconditions.checkNotNullFromProvides(AccessibleRecyclerDecorations.createBackgroundDecoration(context));
  }
}
