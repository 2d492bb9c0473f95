/*
 * Supplies a shipping item decoration. get() reads a Context and a ShippingItemDecorationStrategy,
 * and provideInstance passes both to DecoratorModule.createShippingDecorator, throwing if it
 * returns null.
 */
package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.model.ShippingItemDecorationStrategy;

public final class RecyclerDecoratorFactory implements dagger.internal.Factory<RecyclerView.ItemDecoration> {
  private final dagger.internal.Provider<Context> contextProvider;

  /**
   * Holds the ShippingItemDecorationStrategy, which provideInstance receives under the name
   * decorator.
   */
  private final dagger.internal.Provider<ShippingItemDecorationStrategy> settingsProvider;

  private RecyclerDecoratorFactory(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<ShippingItemDecorationStrategy> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // Both providers are read again on every call, the context first, so each get() goes through
    // createShippingDecorator anew.
    return provideInstance(contextProvider.get(), settingsProvider.get());
  }

  public static RecyclerDecoratorFactory create(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<ShippingItemDecorationStrategy> settingsProvider) {
    return new RecyclerDecoratorFactory(contextProvider, settingsProvider);
  }

  public static RecyclerView.ItemDecoration provideInstance(Context context,
      ShippingItemDecorationStrategy decorator) {
    // The context comes first and the strategy second, as createShippingDecorator takes them.
    return dagger.internal.Preconditions.checkNotNullFromProvides(DecoratorModule.createShippingDecorator(context, decorator));
  }
}
