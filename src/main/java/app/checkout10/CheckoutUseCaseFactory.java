package app.checkout10;

import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.common.utils.scheduler.SchedulerProvider;

import app.storage2.OutcomeStorage;

import app.promo.CartSummary;

import payment.AppliedCreditCardInstallmentBO;

import orders.OrderRepository;

import app.checkout.modules.CreditCardModuleList;

import services.CartService;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get() resolves all six providers and returns a new PaymentMethodsViewModel2, so instances
 * are never shared by this factory.
 */
public final class CheckoutUseCaseFactory implements e_2<PaymentMethodsViewModel2> {
  private final j_2<SchedulerProvider> schedulerProvider;

  private final j_2<Converter<CreditCardModuleList, AppliedCreditCardInstallmentBO>> converter;

  private final j_2<CartService> cartService;

  private final j_2<OrderRepository> orderRepository;

  private final j_2<Storage<OutcomeStorage.Outcome2>> checkoutStorage;

  private final j_2<Storage<CartSummary>> cartSummaryStorage;

  private CheckoutUseCaseFactory(j_2<SchedulerProvider> schedulerProvider,
      j_2<Converter<CreditCardModuleList, AppliedCreditCardInstallmentBO>> converter,
      j_2<CartService> cartService, j_2<OrderRepository> orderRepository,
      j_2<Storage<OutcomeStorage.Outcome2>> checkoutStorage,
      j_2<Storage<CartSummary>> cartSummaryStorage) {
    this.schedulerProvider = schedulerProvider;
    this.converter = converter;
    this.cartService = cartService;
    this.orderRepository = orderRepository;
    this.checkoutStorage = checkoutStorage;
    this.cartSummaryStorage = cartSummaryStorage;
  }

  /**
   * Providers are stored unresolved; none of them is read until get() is called.
   */
  public static CheckoutUseCaseFactory create(j_2<SchedulerProvider> schedulerProvider,
      j_2<Converter<CreditCardModuleList, AppliedCreditCardInstallmentBO>> converter,
      j_2<CartService> cartService, j_2<OrderRepository> orderRepository,
      j_2<Storage<OutcomeStorage.Outcome2>> checkoutStorage,
      j_2<Storage<CartSummary>> cartSummaryStorage) {
    return new CheckoutUseCaseFactory(schedulerProvider, converter, cartService, orderRepository, checkoutStorage, cartSummaryStorage);
  }

  /**
   * Argument order must match the PaymentMethodsViewModel2 constructor exactly, because the three
   * types of the same kind could otherwise be swapped without a compile error only where generics
   * differ.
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
    // Providers are read in constructor order, one call each per get().
    return newInstance(schedulerProvider.get(), converter.get(), cartService.get(), orderRepository.get(), checkoutStorage.get(), cartSummaryStorage.get());
  }
}
