package app.paypal2;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import app.integrator.PayPalIntegrator;
import app.orders.OrderRepository;
import app.storage2.CheckoutSourceStorage;

import yq0.j_2;

/**
 * Builds a PayPalPaymentFlow from providers; each get call makes a new flow.
 */
public final class PaymentFlowFactory implements yq0.e_2<PayPalPaymentFlow> {
    private final j_2<PayPalIntegrator> paymentServiceProvider;

    private final j_2<OrderRepository> tokenProvider;

    private final j_2<CheckoutSourceStorage> accountProvider;

    private final j_2<PayPalErrorHandler> configProvider;

    private final j_2<SchedulerProvider> schedulerProvider;

    private PaymentFlowFactory(j_2<PayPalIntegrator> newPaymentServiceProvider, j_2<OrderRepository> newTokenProvider, j_2<CheckoutSourceStorage> newAccountProvider, j_2<PayPalErrorHandler> newConfigProvider, j_2<SchedulerProvider> newSchedulerProvider) {
        this.paymentServiceProvider = newPaymentServiceProvider;
        this.tokenProvider = newTokenProvider;
        this.accountProvider = newAccountProvider;
        this.configProvider = newConfigProvider;
        this.schedulerProvider = newSchedulerProvider;
    }

    public static PaymentFlowFactory create(j_2<PayPalIntegrator> newPaymentServiceProvider, j_2<OrderRepository> newTokenProvider, j_2<CheckoutSourceStorage> newAccountProvider, j_2<PayPalErrorHandler> newConfigProvider, j_2<SchedulerProvider> newSchedulerProvider) {
        return new PaymentFlowFactory(newPaymentServiceProvider, newTokenProvider, newAccountProvider, newConfigProvider, newSchedulerProvider);
    }

    public static PayPalPaymentFlow newInstance(PayPalIntegrator paymentService, OrderRepository token, CheckoutSourceStorage account, PayPalErrorHandler config, SchedulerProvider scheduler) {
        return new PayPalPaymentFlow(paymentService, token, account, config, scheduler);
    }

    @Override
    public PayPalPaymentFlow get() {
        // Argument order must match the PayPalPaymentFlow constructor: integrator, repository,
        // source storage, error handler, scheduler.
        return newInstance(paymentServiceProvider.get(), tokenProvider.get(), accountProvider.get(), configProvider.get(), schedulerProvider.get());
    }
}
