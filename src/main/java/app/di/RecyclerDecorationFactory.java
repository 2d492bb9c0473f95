/*
 * Dagger factory that combines one RecyclerView.ItemDecoration with a PerModuleDecorationStrategy
 * through AccessibilityDecorationFactory.createAccessibilityDecorator and returns the resulting
 * decoration. Both inputs are pulled from their providers on every get(), so a new decoration is
 * produced per call, and a null result throws NullPointerException.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class RecyclerDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  /**
   * Supplies an ItemDecoration that becomes an input to the decoration this factory returns, even
   * though both have the same type.
   */
  private final Provider<RecyclerView.ItemDecoration> listingSourceProvider;

  private final Provider<PerModuleDecorationStrategy> listingConfigProvider;

  private RecyclerDecorationFactory(Provider<RecyclerView.ItemDecoration> listingSourceProvider,
      Provider<PerModuleDecorationStrategy> listingConfigProvider) {
    this.listingSourceProvider = listingSourceProvider;
    this.listingConfigProvider = listingConfigProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideAccessibilityDecorator(listingSourceProvider.get(), listingConfigProvider.get());
  }

  public static RecyclerDecorationFactory create(
      Provider<RecyclerView.ItemDecoration> listingSourceProvider,
      Provider<PerModuleDecorationStrategy> listingConfigProvider) {
    return new RecyclerDecorationFactory(listingSourceProvider, listingConfigProvider);
  }

  /**
   * Takes the source decoration first and the strategy second, the same order in which get() pulls
   * them.
   */
  public static RecyclerView.ItemDecoration provideAccessibilityDecorator(RecyclerView.ItemDecoration listingSource,
      PerModuleDecorationStrategy listingConfig) {
    return checkNotNull(AccessibilityDecorationFactory.createAccessibilityDecorator(listingSource, listingConfig));
  }
}
