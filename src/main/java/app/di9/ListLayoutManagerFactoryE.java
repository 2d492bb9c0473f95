/*
 * Builds an item decoration from a Context and a NonShippingItemDecorationStrategy through
 * DecoratorModule.createNonShippingDecorator. Each get() resolves the context first and then the
 * strategy. create() stores the providers without calling them.
 */
package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.model.NonShippingItemDecorationStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ListLayoutManagerFactoryE
    implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  private final Provider<NonShippingItemDecorationStrategy> strategyProvider;

  private ListLayoutManagerFactoryE(
      Provider<Context> contextProvider,
      Provider<NonShippingItemDecorationStrategy> strategyProvider) {
    this.contextProvider = contextProvider;
    this.strategyProvider = strategyProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideDecoration(contextProvider.get(), strategyProvider.get());
  }

  public static ListLayoutManagerFactoryE create(
      Provider<Context> contextProvider,
      Provider<NonShippingItemDecorationStrategy> strategyProvider) {
    return new ListLayoutManagerFactoryE(contextProvider, strategyProvider);
  }

  /**
   * A static entry point for callers that already hold both values; a null decoration from the
   * module is rejected with NullPointerException.
   */
  public static RecyclerView.ItemDecoration provideDecoration(
      Context context, NonShippingItemDecorationStrategy strategy) {
    return Preconditions.checkNotNullFromProvides(DecoratorModule.createNonShippingDecorator(context, strategy));
  }
}
