/*
 * Creates PaymentViewModel instances from a SchedulerProvider provider and a CartService provider.
 * get resolves both on every call and hands the scheduler provider first, then the cart service,
 * to newInstance, which constructs a new view model each time.
 */
package app.checkout10;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import app.checkout.repository.CartService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProviderRepositoryFactory implements Factory<PaymentViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CartService> repositoryProvider;

  private ProviderRepositoryFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CartService> repositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentViewModel get() {
    return newInstance(schedulerProvider.get(), repositoryProvider.get());
  }

  public static ProviderRepositoryFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<CartService> repositoryProvider) {
    return new ProviderRepositoryFactory(schedulerProvider, repositoryProvider);
  }

  /**
   * Works without any provider when the caller already holds both dependencies; get reaches the
   * constructor only through here.
   */
  public static PaymentViewModel newInstance(SchedulerProvider schedulerProvider,
      CartService repository) {
    return new PaymentViewModel(schedulerProvider, repository);
  }
}
