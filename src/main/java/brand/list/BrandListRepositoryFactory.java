/*
 * Dagger factory producing BrandListRepositoryImpl from a loader that fetches a ProductList2 for a
 * BrandListRequest and a converter that turns refinements into brand entries. create keeps both
 * providers; get resolves them in order and reaches the package-private constructor through
 * newInstance. Each get makes a new repository with its own pending-request map and cached list,
 * so a load started on one instance is never joined by callers of another.
 */
package brand.list;

import app.product3.ProductList2;

import com.evtetra.common.model.bo.productlist.Refinement;
import com.evtetra.common.uimodel.BrandEntry;
import com.evtetra.common.utils.converters.Converter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pr.DataLoader;

public final class BrandListRepositoryFactory implements Factory<BrandListRepositoryImpl> {
  private final Provider<DataLoader<ProductList2, BrandListRequest>> brandLoaderProvider;

  private final Provider<Converter<List<Refinement>, List<BrandEntry>>> converterProvider;

  private BrandListRepositoryFactory(
      Provider<DataLoader<ProductList2, BrandListRequest>> brandLoaderProvider,
      Provider<Converter<List<Refinement>, List<BrandEntry>>> converterProvider) {
    this.brandLoaderProvider = brandLoaderProvider;
    this.converterProvider = converterProvider;
  }

  public static BrandListRepositoryFactory create(
      Provider<DataLoader<ProductList2, BrandListRequest>> brandLoaderProvider,
      Provider<Converter<List<Refinement>, List<BrandEntry>>> converterProvider) {
    return new BrandListRepositoryFactory(brandLoaderProvider, converterProvider);
  }

  public static BrandListRepositoryImpl newInstance(
      DataLoader<ProductList2, BrandListRequest> brandLoader,
      Converter<List<Refinement>, List<BrandEntry>> converter) {
    return new BrandListRepositoryImpl(brandLoader, converter);
  }

  @Override
  public BrandListRepositoryImpl get() {
    return newInstance(brandLoaderProvider.get(), converterProvider.get());
  }
}
