/*
 * Dagger factory that builds a BrandsPresenterCreator from one adapter and one presenter taken
 * from its providers on each get. newInstance accepts Objects and casts them, so passing anything
 * other than a BrandsAdapter and a BrandsPresenter fails with ClassCastException.
 */
package app.brands;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrandsPresenterCreatorFactory implements Factory<BrandsPresenterCreator> {
  private final Provider<BrandsAdapter> viewProvider;

  private final Provider<BrandsPresenter> presenterProvider;

  private BrandsPresenterCreatorFactory(Provider<BrandsAdapter> viewProvider,
      Provider<BrandsPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BrandsPresenterCreator get() {
    return newInstance(viewProvider.get(), presenterProvider.get());
  }

  public static BrandsPresenterCreatorFactory create(
      Provider<BrandsAdapter> viewProvider, Provider<BrandsPresenter> presenterProvider) {
    return new BrandsPresenterCreatorFactory(viewProvider, presenterProvider);
  }

  public static BrandsPresenterCreator newInstance(Object view, Object presenter) {
    return new BrandsPresenterCreator((BrandsAdapter) (view), (BrandsPresenter) (presenter));
  }
}
