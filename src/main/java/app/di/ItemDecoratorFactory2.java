/*
 * Supplies a RecyclerView.ItemDecoration from ListDecorationModule.provideDividerDecorator, given
 * a Context and a PerModuleDecorationStrategy. get() resolves the context first and the strategy
 * second. It then passes both to the static provideItemDecorator, which the graph can also call
 * directly.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;

/**
 * Factory for constructing {@link ItemDecoration} via
 * {@link ListDecorationModule#provideDividerDecorator(Context, PerModuleDecorationStrategy)}.
 */
public final class ItemDecoratorFactory2 implements Factory<ItemDecoration> {
  private final Provider<Context> contextProvider;

  /**
   * Yields the PerModuleDecorationStrategy that provideItemDecorator receives as its decorator
   * parameter.
   */
  private final Provider<PerModuleDecorationStrategy> decoratorProvider;

  private ItemDecoratorFactory2(
      Provider<Context> contextProvider, Provider<PerModuleDecorationStrategy> decoratorProvider) {
    this.contextProvider = contextProvider;
    this.decoratorProvider = decoratorProvider;
  }

  @Override
  public ItemDecoration get() {
    // Both providers are read on every call, so each get() asks ListDecorationModule again.
    return provideItemDecorator(contextProvider.get(), decoratorProvider.get());
  }

  public static ItemDecoratorFactory2 create(
      Provider<Context> contextProvider, Provider<PerModuleDecorationStrategy> decoratorProvider) {
    return new ItemDecoratorFactory2(contextProvider, decoratorProvider);
  }

  public static ItemDecoration provideItemDecorator(Context context, PerModuleDecorationStrategy decorator) {
    // A null divider decoration fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        ListDecorationModule.provideDividerDecorator(context, decorator));
  }
}
