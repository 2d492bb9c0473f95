package api.decorators;

import googlepay.GooglePayRequest;

import iu0.q_2;

import checkoutservice.CheckoutService;

import app.paypal.PayPalEvent;

import app.fenvelin.factory.PayPalBO;

/**
 * Pure pass-through; both payment calls reach the delegate unchanged.
 */
public class CheckoutServiceWrapper implements CheckoutService {
    private final CheckoutService delegate;

    public CheckoutServiceWrapper(CheckoutService delegate) {
        this.delegate = delegate;
    }

    @Override
    public q_2<PayPalEvent> submitPayPal(PayPalBO payPalBO) {
        return delegate.submitPayPal(payPalBO);
    }

    @Override
    public q_2<PayPalEvent> submitGooglePay(GooglePayRequest request) {
        return delegate.submitGooglePay(request);
    }
}
