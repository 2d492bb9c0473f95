/*
 * Supplies the BrandListRepository by handing a BrandListRepositoryImpl from its provider to
 * bindFilter on the held PlpModule. The module instance is kept because bindFilter is called on
 * it. Each get() asks the provider again, so whether instances are shared depends on how that
 * provider is scoped.
 */
package app.di2;

import brand.list.BrandListRepository;
import brand.list.BrandListRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProductDetailFactory implements Factory<BrandListRepository> {
  private final PlpModule component;

  private final Provider<BrandListRepositoryImpl> detailProvider;

  private ProductDetailFactory(PlpModule component,
      Provider<BrandListRepositoryImpl> detailProvider) {
    this.component = component;
    this.detailProvider = detailProvider;
  }

  @Override
  public BrandListRepository get() {
    return provideProductDetail(component, detailProvider.get());
  }

  public static BrandListRepository provideProductDetail(PlpModule instance,
      BrandListRepositoryImpl provider) {
    return Preconditions.checkNotNullFromProvides(instance.bindFilter(provider));
  }

  public static ProductDetailFactory create(PlpModule component,
      Provider<BrandListRepositoryImpl> provider) {
    return new ProductDetailFactory(component, provider);
  }
}
