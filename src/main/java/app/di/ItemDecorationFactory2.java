/*
 * Creates a RecyclerView item decoration from a Context and a PerModuleDecorationStrategy: get()
 * reads both providers, context first, and passes them to
 * RecyclerProviders.provideAccessibleItemDecorator, whose result must be non-null.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ItemDecorationFactory2 implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  private final Provider<PerModuleDecorationStrategy> helperProvider;

  private ItemDecorationFactory2(Provider<Context> contextProvider,
      Provider<PerModuleDecorationStrategy> helperProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // Both providers are read on every call; this class caches neither them nor the decoration.
    return provideItemDecoration(contextProvider.get(), helperProvider.get());
  }

  public static ItemDecorationFactory2 create(Provider<Context> contextProvider,
      Provider<PerModuleDecorationStrategy> helperProvider) {
    return new ItemDecorationFactory2(contextProvider, helperProvider);
  }

  public static RecyclerView.ItemDecoration provideItemDecoration(Context context, PerModuleDecorationStrategy helper) {
    // Static variant for callers that already hold the two values; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(RecyclerProviders.provideAccessibleItemDecorator(context, helper));
  }
}
