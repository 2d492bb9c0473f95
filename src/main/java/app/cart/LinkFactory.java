package app.cart;

import app.fenvelin.factory.PayPalBO;
import app.paypal.PayPalEvent;
import io.reactivex.rxjava3.core.Single;

/**
 * Creates the PayPal checkout link for the cart and answers with the PayPal event it leads to.
 */
public interface LinkFactory {

    Single<PayPalEvent> createLink(PayPalBO payPal);
}
