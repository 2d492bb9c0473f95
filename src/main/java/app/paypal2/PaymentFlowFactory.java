/*
 * Builds PayPalPaymentFlow instances for dagger.internal.Factory from five providers. create
 * stores the providers, and get reads each one once per call and passes the values to newInstance,
 * which calls the PayPalPaymentFlow constructor. The arguments are positional, so their order must
 * match that constructor: integrator, order repository, checkout source storage, error handler,
 * scheduler provider.
 */
package app.paypal2;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import app.paypal3.PayPalIntegrator;
import app.cart7.OrderRepository;
import app.storage2.CheckoutSourceStorage;

import dagger.internal.Provider;

public final class PaymentFlowFactory implements dagger.internal.Factory<PayPalPaymentFlow> {
    private final Provider<PayPalIntegrator> paymentServiceProvider;

    /**
     * Supplies the OrderRepository, whatever its name suggests; likewise, accountProvider supplies
     * the CheckoutSourceStorage and configProvider supplies the PayPalErrorHandler.
     */
    private final Provider<OrderRepository> tokenProvider;

    private final Provider<CheckoutSourceStorage> accountProvider;

    private final Provider<PayPalErrorHandler> configProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private PaymentFlowFactory(Provider<PayPalIntegrator> newPaymentServiceProvider, Provider<OrderRepository> newTokenProvider, Provider<CheckoutSourceStorage> newAccountProvider, Provider<PayPalErrorHandler> newConfigProvider, Provider<SchedulerProvider> newSchedulerProvider) {
        this.paymentServiceProvider = newPaymentServiceProvider;
        this.tokenProvider = newTokenProvider;
        this.accountProvider = newAccountProvider;
        this.configProvider = newConfigProvider;
        this.schedulerProvider = newSchedulerProvider;
    }

    public static PaymentFlowFactory create(Provider<PayPalIntegrator> newPaymentServiceProvider, Provider<OrderRepository> newTokenProvider, Provider<CheckoutSourceStorage> newAccountProvider, Provider<PayPalErrorHandler> newConfigProvider, Provider<SchedulerProvider> newSchedulerProvider) {
        return new PaymentFlowFactory(newPaymentServiceProvider, newTokenProvider, newAccountProvider, newConfigProvider, newSchedulerProvider);
    }

    public static PayPalPaymentFlow newInstance(PayPalIntegrator paymentService, OrderRepository token, CheckoutSourceStorage account, PayPalErrorHandler config, SchedulerProvider scheduler) {
        return new PayPalPaymentFlow(paymentService, token, account, config, scheduler);
    }

    @Override
    public PayPalPaymentFlow get() {
        // Returns a new flow object on each call.
        return newInstance(paymentServiceProvider.get(), tokenProvider.get(), accountProvider.get(), configProvider.get(), schedulerProvider.get());
    }
}
