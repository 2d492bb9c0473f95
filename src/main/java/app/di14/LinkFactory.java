package app.di14;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

import app.paypal3.PayPalLifecycleObserver;
import app.paypal3.PayPalListenerBridge;

import braintree.GooglePayNonceListener;

import payments.PaymentMethodNonceListener;

import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.GooglePayClient;
import com.braintreepayments.api.PayPalClient;
import com.braintreepayments.api.PayPalListener;

/**
 * Activity-scoped providers of the PayPal and Google Pay flows (the activity's Braintree clients,
 * the PayPal listener and the Google Pay nonce listener); the factories of this package call them.
 */
public final class LinkFactory {

    private LinkFactory() {
    }

    /**
     * The PayPal observer is registered on the activity's lifecycle as it is.
     */
    static LifecycleObserver provideLifecycle(PayPalLifecycleObserver observer) {
        return observer;
    }

    static PayPalClient provideController(AppCompatActivity activity, BraintreeClient braintreeClient) {
        return new PayPalClient(activity, braintreeClient);
    }

    static GooglePayClient provideNavigator(AppCompatActivity activity, BraintreeClient braintreeClient) {
        return new GooglePayClient(activity, braintreeClient);
    }

    /**
     * The bridge is handed on as the PayPal listener as it is.
     */
    static PayPalListener provideSession(PayPalListenerBridge listenerBridge) {
        return listenerBridge;
    }

    /**
     * The Google Pay listener is handed on as the nonce listener as it is.
     */
    static PaymentMethodNonceListener provideViewModel(GooglePayNonceListener nonceListener) {
        return nonceListener;
    }
}
