/*
 * Pass-through CheckoutService decorator: the PayPal and Google Pay submissions go straight to the
 * wrapped delegate, with no change to arguments, results or errors.
 */
package api.decorators;

import googlepay.GooglePayRequest;

import io.reactivex.rxjava3.core.Single;

import app.checkout7.CheckoutService;

import app.paypal.PayPalEvent;

import app.fenvelin.factory.PayPalBO;

public class CheckoutServiceWrapper implements CheckoutService {
    private final CheckoutService delegate;

    public CheckoutServiceWrapper(CheckoutService delegate) {
        this.delegate = delegate;
    }

    @Override
    public Single<PayPalEvent> submitPayPal(PayPalBO payPalBO) {
        return delegate.submitPayPal(payPalBO);
    }

    @Override
    public Single<PayPalEvent> submitGooglePay(GooglePayRequest request) {
        return delegate.submitGooglePay(request);
    }
}
