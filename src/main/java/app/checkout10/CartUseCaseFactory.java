package app.checkout10;

import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.interfaces.apiobservable.CartObservable;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get() builds a new FiscalCodeViewModel from the current values of both providers; nothing
 * is cached here.
 */
public final class CartUseCaseFactory implements e_2<FiscalCodeViewModel> {
  private final j_2<CartObservable> observableProvider;

  private final j_2<SchedulerProvider> schedulerProvider;

  private CartUseCaseFactory(j_2<CartObservable> observableProvider,
      j_2<SchedulerProvider> schedulerProvider) {
    this.observableProvider = observableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static CartUseCaseFactory create(j_2<CartObservable> observableProvider,
      j_2<SchedulerProvider> schedulerProvider) {
    return new CartUseCaseFactory(observableProvider, schedulerProvider);
  }

  /**
   * Lets callers build the view model from ready dependencies without going through the providers.
   */
  public static FiscalCodeViewModel newInstance(CartObservable observable,
      SchedulerProvider schedulerProvider) {
    return new FiscalCodeViewModel(observable, schedulerProvider);
  }

  @Override
  public FiscalCodeViewModel get() {
    return newInstance(observableProvider.get(), schedulerProvider.get());
  }
}
