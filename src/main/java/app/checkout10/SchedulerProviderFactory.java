package app.checkout10;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import app.checkout.mapper.Product2;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get call builds a phone view model, resolving the repository before the scheduler.
 */
public final class SchedulerProviderFactory implements e_2<ShippingPhoneViewModel> {
  private final j_2<Product2> repositoryProvider;

  private final j_2<SchedulerProvider> schedulerProvider;

  private SchedulerProviderFactory(j_2<Product2> repositoryProvider,
      j_2<SchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ShippingPhoneViewModel get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static SchedulerProviderFactory create(j_2<Product2> repositoryProvider,
      j_2<SchedulerProvider> schedulerProvider) {
    return new SchedulerProviderFactory(repositoryProvider, schedulerProvider);
  }

  public static ShippingPhoneViewModel newInstance(Product2 repository,
      SchedulerProvider schedulerProvider) {
    // Arguments are passed in the constructor's order, repository first.
    return new ShippingPhoneViewModel(repository, schedulerProvider);
  }
}
