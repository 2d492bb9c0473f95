/*
 * Dagger factory that resolves a Context on each get and returns the RecyclerView.ItemDecoration
 * that ContextLayoutManagerFactory.provideLayoutManager produces for it.
 */
package app.di5;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.di.ContextLayoutManagerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LayoutManagerProvider implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  private LayoutManagerProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static entry point, since the constructor is private; the Context provider is stored and not
   * resolved until get runs.
   */
  public static LayoutManagerProvider create(Provider<Context> contextProvider) {
    return new LayoutManagerProvider(contextProvider);
  }

  /**
   * Can also be called directly with a Context, skipping the provider.
   */
  public static RecyclerView.ItemDecoration provideLayoutManager(Context context) {
    // Preconditions.checkNotNullFromProvides wraps the module result before it is returned.
    return Preconditions.checkNotNullFromProvides(ContextLayoutManagerFactory.provideLayoutManager(context));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideLayoutManager(contextProvider.get());
  }
}
