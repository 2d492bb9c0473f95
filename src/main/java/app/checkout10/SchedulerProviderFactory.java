/*
 * Supplies ShippingPhoneViewModel instances built from a ShippingAddressRepository and a
 * SchedulerProvider, each obtained from its own provider. get resolves both on every call and
 * passes them to newInstance, repository first, which always constructs a new view model. The
 * factory itself is obtained only through the static create method.
 */
package app.checkout10;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import app.shipping2.ShippingAddressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchedulerProviderFactory implements Factory<ShippingPhoneViewModel> {
  private final Provider<ShippingAddressRepository> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private SchedulerProviderFactory(Provider<ShippingAddressRepository> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ShippingPhoneViewModel get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static SchedulerProviderFactory create(Provider<ShippingAddressRepository> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SchedulerProviderFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Direct construction path for ready values; get delegates here after resolving its providers.
   */
  public static ShippingPhoneViewModel newInstance(ShippingAddressRepository repository,
      SchedulerProvider schedulerProvider) {
    return new ShippingPhoneViewModel(repository, schedulerProvider);
  }
}
