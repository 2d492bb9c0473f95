package app.checkout10;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import app.checkout.mapper.CheckoutFormConverter;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get call builds a validation view model, resolving the converter and the scheduler.
 */
public final class GatewaySchedulerFactory implements e_2<PhoneAccountValidationViewModel> {
  private final j_2<CheckoutFormConverter> gatewayProvider;

  private final j_2<SchedulerProvider> schedulerProvider;

  private GatewaySchedulerFactory(j_2<CheckoutFormConverter> gatewayProvider,
      j_2<SchedulerProvider> schedulerProvider) {
    this.gatewayProvider = gatewayProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PhoneAccountValidationViewModel get() {
    return newInstance(gatewayProvider.get(), schedulerProvider.get());
  }

  public static GatewaySchedulerFactory create(j_2<CheckoutFormConverter> gatewayProvider,
      j_2<SchedulerProvider> schedulerProvider) {
    return new GatewaySchedulerFactory(gatewayProvider, schedulerProvider);
  }

  /**
   * The converter is passed to the view model as its gateway argument.
   */
  public static PhoneAccountValidationViewModel newInstance(CheckoutFormConverter gateway,
      SchedulerProvider schedulerProvider) {
    return new PhoneAccountValidationViewModel(gateway, schedulerProvider);
  }
}
