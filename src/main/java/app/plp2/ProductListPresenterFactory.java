/*
 * Dagger factory that reads one NavigationState from its provider on each get call and builds a
 * new ProductListPresenter through newInstance, the public route to the package-private
 * constructor.
 */
package app.plp2;

import com.evtetra.common.model.bo.productlist.NavigationState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductListPresenterFactory implements Factory<ProductListPresenter> {
  private final Provider<NavigationState> navigationStateProvider;

  private ProductListPresenterFactory(Provider<NavigationState> navigationStateProvider) {
    this.navigationStateProvider = navigationStateProvider;
  }

  public static ProductListPresenterFactory create(
      Provider<NavigationState> navigationStateProvider) {
    return new ProductListPresenterFactory(navigationStateProvider);
  }

  public static ProductListPresenter newInstance(NavigationState navigationState) {
    return new ProductListPresenter(navigationState);
  }

  @Override
  public ProductListPresenter get() {
    return newInstance(navigationStateProvider.get());
  }
}
