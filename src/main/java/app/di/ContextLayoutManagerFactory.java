/*
 * Supplies a RecyclerView.ItemDecoration that RecyclerDecorations builds from the provided
 * Context.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ContextLayoutManagerFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  private ContextLayoutManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // The Context is fetched each time, so every get() asks RecyclerDecorations for a new
    // decorator.
    return provideLayoutManager(contextProvider.get());
  }

  public static ContextLayoutManagerFactory create(Provider<Context> contextProvider) {
    return new ContextLayoutManagerFactory(contextProvider);
  }

  public static RecyclerView.ItemDecoration provideLayoutManager(Context context) {
    // A null from the decorator builder raises NullPointerException, so injection fails at this
    // binding.
    return Preconditions.checkNotNullFromProvides(RecyclerDecorations.createBackgroundDecorator(context));
  }
}
