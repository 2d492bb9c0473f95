/*
 * Dagger factory that supplies BrandListViewModelBuilder instances: get() pulls a
 * BrandListViewModel from the stored provider on every call and wraps it through newInstance, so
 * each builder holds whatever view model the provider returns.
 */
package brand.inject;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrandListBuilderFactory implements Factory<BrandListViewModel.BrandListViewModelBuilder> {
  private final Provider<BrandListViewModel> provider;

  private BrandListBuilderFactory(Provider<BrandListViewModel> provider) {
    this.provider = provider;
  }

  public static BrandListBuilderFactory create(Provider<BrandListViewModel> provider) {
    return new BrandListBuilderFactory(provider);
  }

  public static BrandListViewModel.BrandListViewModelBuilder newInstance(BrandListViewModel provider) {
    return new BrandListViewModel.BrandListViewModelBuilder(provider);
  }

  @Override
  public BrandListViewModel.BrandListViewModelBuilder get() {
    return newInstance(provider.get());
  }
}
