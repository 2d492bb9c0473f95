package app.checkout10;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import app.checkout.mapper.CartService;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get call builds a payment view model, resolving the scheduler and the cart service.
 */
public final class ProviderRepositoryFactory implements e_2<PaymentViewModel> {
  private final j_2<SchedulerProvider> schedulerProvider;

  private final j_2<CartService> repositoryProvider;

  private ProviderRepositoryFactory(j_2<SchedulerProvider> schedulerProvider,
      j_2<CartService> repositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentViewModel get() {
    // The scheduler comes first, the cart service second, matching the constructor.
    return newInstance(schedulerProvider.get(), repositoryProvider.get());
  }

  public static ProviderRepositoryFactory create(j_2<SchedulerProvider> schedulerProvider,
      j_2<CartService> repositoryProvider) {
    return new ProviderRepositoryFactory(schedulerProvider, repositoryProvider);
  }

  public static PaymentViewModel newInstance(SchedulerProvider schedulerProvider,
      CartService repository) {
    return new PaymentViewModel(schedulerProvider, repository);
  }
}
