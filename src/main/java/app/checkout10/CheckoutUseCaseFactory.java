/*
 * Builds PaymentMethodsViewModel2 instances for dependency injection. create captures six
 * providers: schedulers, an installment converter, the cart service, the order repository and two
 * storages. get resolves all six on each call and passes them to newInstance, which forwards them
 * to the view model constructor in the same order. newInstance can also be called directly with
 * ready objects, skipping the providers.
 */
package app.checkout10;

import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.common.utils.scheduler.SchedulerProvider;

import app.storage2.OutcomeStorage;

import app.promo.CartSummary;

import payment.AppliedCreditCardInstallmentBO;

import app.cart7.OrderRepository;

import app.checkout.modules.CreditCardModuleList;

import app.checkout.repository.CartService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutUseCaseFactory implements Factory<PaymentMethodsViewModel2> {
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Held as a provider like the others, so the converter is only obtained when get runs.
   */
  private final Provider<Converter<CreditCardModuleList, AppliedCreditCardInstallmentBO>> converter;

  private final Provider<CartService> cartService;

  private final Provider<OrderRepository> orderRepository;

  private final Provider<Storage<OutcomeStorage.Outcome2>> checkoutStorage;

  private final Provider<Storage<CartSummary>> cartSummaryStorage;

  /**
   * Private, so instances come only from create, which takes the providers in the same order as
   * these fields.
   */
  private CheckoutUseCaseFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<Converter<CreditCardModuleList, AppliedCreditCardInstallmentBO>> converter,
      Provider<CartService> cartService, Provider<OrderRepository> orderRepository,
      Provider<Storage<OutcomeStorage.Outcome2>> checkoutStorage,
      Provider<Storage<CartSummary>> cartSummaryStorage) {
    this.schedulerProvider = schedulerProvider;
    this.converter = converter;
    this.cartService = cartService;
    this.orderRepository = orderRepository;
    this.checkoutStorage = checkoutStorage;
    this.cartSummaryStorage = cartSummaryStorage;
  }

  public static CheckoutUseCaseFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<Converter<CreditCardModuleList, AppliedCreditCardInstallmentBO>> converter,
      Provider<CartService> cartService, Provider<OrderRepository> orderRepository,
      Provider<Storage<OutcomeStorage.Outcome2>> checkoutStorage,
      Provider<Storage<CartSummary>> cartSummaryStorage) {
    return new CheckoutUseCaseFactory(schedulerProvider, converter, cartService, orderRepository, checkoutStorage, cartSummaryStorage);
  }

  /**
   * Arguments go to the PaymentMethodsViewModel2 constructor positionally, in the order received.
   */
  public static PaymentMethodsViewModel2 newInstance(SchedulerProvider schedulerProvider,
      Converter<CreditCardModuleList, AppliedCreditCardInstallmentBO> converter,
      CartService cartService, OrderRepository orderRepository,
      Storage<OutcomeStorage.Outcome2> checkoutStorage,
      Storage<CartSummary> cartSummaryStorage) {
    return new PaymentMethodsViewModel2(schedulerProvider, converter, cartService, orderRepository, checkoutStorage, cartSummaryStorage);
  }

  @Override
  public PaymentMethodsViewModel2 get() {
    // Resolves every provider on each call, so each get yields a new view model built from
    // whatever the providers return at that moment.
    return newInstance(schedulerProvider.get(), converter.get(), cartService.get(), orderRepository.get(), checkoutStorage.get(), cartSummaryStorage.get());
  }
}
