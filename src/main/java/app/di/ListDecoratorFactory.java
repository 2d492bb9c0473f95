/*
 * Supplies a RecyclerView.ItemDecoration from ProductDecorationFactory.createBackgroundDecorator
 * for a Context that is resolved on each get(). It differs from ItemDecoratorProvisionFactory only
 * in its source: that one goes through ScreenProvisions, and this one through
 * ProductDecorationFactory.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for constructing {@link ItemDecoration} via
 * {@link ProductDecorationFactory#createBackgroundDecorator(Context)}.
 */
public final class ListDecoratorFactory implements Factory<ItemDecoration> {
  private final Provider<Context> contextProvider;

  private ListDecoratorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ItemDecoration get() {
    return provideListDecorator(contextProvider.get());
  }

  public static ListDecoratorFactory create(Provider<Context> contextProvider) {
    return new ListDecoratorFactory(contextProvider);
  }

  public static ItemDecoration provideListDecorator(Context context) {
    // A null decoration from ProductDecorationFactory is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProductDecorationFactory.createBackgroundDecorator(context));
  }
}
