/*
 * Produces PhoneAccountValidationViewModel instances from a CheckoutFormConverter provider and a
 * SchedulerProvider provider. get resolves both providers on each call and passes the converter
 * first and the scheduler provider second to newInstance, which always constructs a new view
 * model.
 */
package app.checkout10;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import app.checkout.mapper.CheckoutFormConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GatewaySchedulerFactory implements Factory<PhoneAccountValidationViewModel> {
  private final Provider<CheckoutFormConverter> gatewayProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private GatewaySchedulerFactory(Provider<CheckoutFormConverter> gatewayProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.gatewayProvider = gatewayProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PhoneAccountValidationViewModel get() {
    return newInstance(gatewayProvider.get(), schedulerProvider.get());
  }

  public static GatewaySchedulerFactory create(Provider<CheckoutFormConverter> gatewayProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new GatewaySchedulerFactory(gatewayProvider, schedulerProvider);
  }

  /**
   * Usable without the factory when both dependencies are already at hand; get relies on it for
   * construction.
   */
  public static PhoneAccountValidationViewModel newInstance(CheckoutFormConverter gateway,
      SchedulerProvider schedulerProvider) {
    return new PhoneAccountValidationViewModel(gateway, schedulerProvider);
  }
}
