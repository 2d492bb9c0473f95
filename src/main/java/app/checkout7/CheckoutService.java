package app.checkout7;

import app.fenvelin.factory.PayPalBO;
import app.paypal.PayPalEvent;

import googlepay.GooglePayRequest;

import io.reactivex.rxjava3.core.Single;

/**
 * Submits an express checkout with a wallet payment.
 */
public interface CheckoutService {

    Single<PayPalEvent> submitPayPal(PayPalBO payPalBO);

    Single<PayPalEvent> submitGooglePay(GooglePayRequest request);
}
