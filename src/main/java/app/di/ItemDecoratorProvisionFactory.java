/*
 * Supplies a RecyclerView.ItemDecoration from ScreenProvisions.provideItemDecorator, which builds
 * a BackgroundItemDecorator for the given Context. Only the Context is injected, and the item
 * background value is fixed in ScreenProvisions, so every decoration from this factory gets the
 * same background value.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for constructing {@link ItemDecoration} via
 * {@link ScreenProvisions#provideItemDecorator(Context)}.
 */
public final class ItemDecoratorProvisionFactory implements Factory<ItemDecoration> {
  private final Provider<Context> contextProvider;

  private ItemDecoratorProvisionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ItemDecoration get() {
    // Each call resolves a Context and builds a new decorator from it.
    return provideItemDecorator(contextProvider.get());
  }

  public static ItemDecoratorProvisionFactory create(Provider<Context> contextProvider) {
    return new ItemDecoratorProvisionFactory(contextProvider);
  }

  public static ItemDecoration provideItemDecorator(Context context) {
    return Preconditions.checkNotNullFromProvides(ScreenProvisions.provideItemDecorator(context));
  }
}
