/*
 * Binds refine-screen state to a view by pairing a StockAvailability view with a RefinePresenter,
 * both taken from their providers on each bind call, and linking them to each other.
 */
package plp.refine;

import app.layout.LifecycleAware;
import app.module.ViewBinder;

import javax.inject.Provider;

public class RefinementScreenPresenter implements ViewBinder<RefineView, RefinementScreenState> {

  private final Provider<StockAvailability> stockAvailabilityProvider;
  private final Provider<RefinePresenter> refinePresenterProvider;

  public RefinementScreenPresenter(Provider<StockAvailability> stockAvailabilityProvider,
                                   Provider<RefinePresenter> refinePresenterProvider) {
    this.stockAvailabilityProvider = stockAvailabilityProvider;
    this.refinePresenterProvider = refinePresenterProvider;
  }

  /**
   * viewTypeKey is ignored. The two links and the state are set before the presenter is registered
   * as LifecycleAware, so they are in place once registration happens.
   */
  @Override
  public RefineView bind(RefinementScreenState data, long viewTypeKey) {
    RefinePresenter presenter = refinePresenterProvider.get();
    StockAvailability stockAvailability = stockAvailabilityProvider.get();
    stockAvailability.presenter = presenter;
    presenter.view = stockAvailability;

    presenter.refineState = data;

    stockAvailability.getExtensions().bind(LifecycleAware.class, presenter);
    return stockAvailability;
  }
}
