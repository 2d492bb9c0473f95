/*
 * Builds FiscalCodeViewModel instances for dependency injection: create stores two providers, and
 * get resolves both and hands the results to newInstance, which calls the view model constructor
 * with the cart observable first and the scheduler provider second.
 */
package app.checkout10;

import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.interfaces.apiobservable.CartObservable;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartUseCaseFactory implements Factory<FiscalCodeViewModel> {
  private final Provider<CartObservable> observableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private CartUseCaseFactory(Provider<CartObservable> observableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.observableProvider = observableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static CartUseCaseFactory create(Provider<CartObservable> observableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CartUseCaseFactory(observableProvider, schedulerProvider);
  }

  public static FiscalCodeViewModel newInstance(CartObservable observable,
      SchedulerProvider schedulerProvider) {
    return new FiscalCodeViewModel(observable, schedulerProvider);
  }

  @Override
  public FiscalCodeViewModel get() {
    // Both providers are resolved again on each call, so every get returns a new view model.
    return newInstance(observableProvider.get(), schedulerProvider.get());
  }
}
