/*
 * Supplies an ItemComparator binding by taking a BrandListDataHolder from its provider and handing
 * it to the static ConverterModule.provideSearchSource. No module instance is kept, because that
 * method is static.
 */
package app.di2;

import app.module.ItemComparator;
import brand.inject.BrandListDataHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AltLoaderFactory implements Factory<ItemComparator> {
  private final Provider<BrandListDataHolder> sourceProvider;

  private AltLoaderFactory(Provider<BrandListDataHolder> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static AltLoaderFactory create(Provider<BrandListDataHolder> sourceProvider) {
    return new AltLoaderFactory(sourceProvider);
  }

  /**
   * Callers that already hold a source can use this and skip the provider. A null result fails
   * here with a NullPointerException rather than reaching the consumer.
   */
  public static ItemComparator provideAltLoader(BrandListDataHolder source) {
    return Preconditions.checkNotNullFromProvides(ConverterModule.provideSearchSource(source));
  }

  @Override
  public ItemComparator get() {
    // The provider is asked again on every call, so whether the source is shared depends on how
    // that provider is scoped.
    return provideAltLoader(sourceProvider.get());
  }
}
