/*
 * Produces a RecyclerView item decoration by handing a Context to
 * DecoratorModule.createSpacingDecorator. Each get() fetches the context again and goes through
 * the module; this factory caches nothing.
 */
package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ListLayoutManagerFactoryB
    implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  private ListLayoutManagerFactoryB(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideDecoration(contextProvider.get());
  }

  public static ListLayoutManagerFactoryB create(Provider<Context> contextProvider) {
    return new ListLayoutManagerFactoryB(contextProvider);
  }

  public static RecyclerView.ItemDecoration provideDecoration(Context context) {
    // A null return from the module becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(DecoratorModule.createSpacingDecorator(
        context));
  }
}
