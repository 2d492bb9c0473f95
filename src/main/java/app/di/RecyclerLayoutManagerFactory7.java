/*
 * Turns a HeaderDecoration into a RecyclerView.ItemDecoration through
 * RecyclerProviders.asAdapterDecorator, resolving the header on each get().
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.decorations.HeaderDecoration;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RecyclerLayoutManagerFactory7 implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<HeaderDecoration> headerProvider;

  private RecyclerLayoutManagerFactory7(Provider<HeaderDecoration> headerProvider) {
    this.headerProvider = headerProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideLayoutManager(headerProvider.get());
  }

  public static RecyclerLayoutManagerFactory7 create(Provider<HeaderDecoration> headerProvider) {
    return new RecyclerLayoutManagerFactory7(headerProvider);
  }

  public static RecyclerView.ItemDecoration provideLayoutManager(HeaderDecoration header) {
    // A null result raises NullPointerException, so injection fails here instead of handing null
    // to a RecyclerView.
    return Preconditions.checkNotNullFromProvides(RecyclerProviders.asAdapterDecorator(header));
  }
}
