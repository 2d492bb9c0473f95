/*
 * Supplies a RecyclerView.ItemDecoration by handing another decoration and a
 * PerModuleDecorationStrategy to BackgroundDecorationFactory2.createAccessibilityDecorator. The
 * inner decoration comes from its own provider, so this binding depends on a separate
 * ItemDecoration binding.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the listing accessibility decoration from a source and a PerModuleDecorationStrategy.
 */
public final class ListAccessibilityFactory implements Factory<RecyclerView.ItemDecoration> {
  /**
   * Yields the decoration to be wrapped, resolved again on each get() call.
   */
  private final Provider<RecyclerView.ItemDecoration> accessibilityProvider;

  private final Provider<PerModuleDecorationStrategy> decorationProvider;

  private ListAccessibilityFactory(Provider<RecyclerView.ItemDecoration> accessibilityProvider,
      Provider<PerModuleDecorationStrategy> decorationProvider) {
    this.accessibilityProvider = accessibilityProvider;
    this.decorationProvider = decorationProvider;
  }

  public static ListAccessibilityFactory create(Provider<RecyclerView.ItemDecoration> accessibilityProvider,
      Provider<PerModuleDecorationStrategy> decorationProvider) {
    return new ListAccessibilityFactory(accessibilityProvider, decorationProvider);
  }

  public static RecyclerView.ItemDecoration provideListAccessibility(RecyclerView.ItemDecoration accessibilityProvider,
      PerModuleDecorationStrategy decorationProvider) {
    // The inner decoration goes first and the strategy second. A null result is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BackgroundDecorationFactory2.createAccessibilityDecorator(accessibilityProvider, decorationProvider));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideListAccessibility(accessibilityProvider.get(), decorationProvider.get());
  }
}
