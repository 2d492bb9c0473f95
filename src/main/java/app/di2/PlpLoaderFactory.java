/*
 * Supplies an ItemComparator binding from a PlpItemComparator by way of the static
 * ConverterModule.provideSearchRepository. The module result is null-checked before it is
 * returned.
 */
package app.di2;

import app.module.ItemComparator;
import app.plp3.PlpItemComparator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlpLoaderFactory implements Factory<ItemComparator> {
  private final Provider<PlpItemComparator> sourceProvider;

  private PlpLoaderFactory(Provider<PlpItemComparator> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static PlpLoaderFactory create(Provider<PlpItemComparator> sourceProvider) {
    return new PlpLoaderFactory(sourceProvider);
  }

  /**
   * Callers with a ready PlpItemComparator use this directly. The same NullPointerException check
   * as get() applies.
   */
  public static ItemComparator provideLoader(PlpItemComparator source) {
    return Preconditions.checkNotNullFromProvides(ConverterModule.provideSearchRepository(source));
  }

  @Override
  public ItemComparator get() {
    // Resolves the source per call, so sharing follows the provider's scoping.
    return provideLoader(sourceProvider.get());
  }
}
