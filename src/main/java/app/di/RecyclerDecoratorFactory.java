/*
 * Wraps one item decoration together with a PerModuleDecorationStrategy by passing both into
 * ScreenProvisions.provideAccessibilityDecorator, which yields another ItemDecoration. Its input
 * comes from a separate ItemDecoration provider, and both providers are resolved on every get(),
 * left before right.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RecyclerDecoratorFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<RecyclerView.ItemDecoration> leftProvider;

  private final Provider<PerModuleDecorationStrategy> rightProvider;

  private RecyclerDecoratorFactory(Provider<RecyclerView.ItemDecoration> leftProvider,
      Provider<PerModuleDecorationStrategy> rightProvider) {
    this.leftProvider = leftProvider;
    this.rightProvider = rightProvider;
  }

  public static RecyclerDecoratorFactory create(Provider<RecyclerView.ItemDecoration> leftProvider,
      Provider<PerModuleDecorationStrategy> rightProvider) {
    return new RecyclerDecoratorFactory(leftProvider, rightProvider);
  }

  public static RecyclerView.ItemDecoration provideRecyclerDecorator(RecyclerView.ItemDecoration left, PerModuleDecorationStrategy right) {
    // Fails with NullPointerException if the module returns null; no decoration is kept between
    // calls.
    return Preconditions.checkNotNullFromProvides(ScreenProvisions.provideAccessibilityDecorator(left, right));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideRecyclerDecorator(leftProvider.get(), rightProvider.get());
  }
}
