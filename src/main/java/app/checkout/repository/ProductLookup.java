/*
 * Declares two lookups that each emit a PayPalEvent, one from a GooglePayRequest and one from a
 * PayPalBO.
 */
package app.checkout.repository;

import io.reactivex.rxjava3.core.Single;

import app.paypal.PayPalEvent;

import app.fenvelin.factory.PayPalBO;

import googlepay.GooglePayRequest;

public interface ProductLookup {
    Single<PayPalEvent> fetchProductBySku(GooglePayRequest product);
    Single<PayPalEvent> fetchProduct(PayPalBO productBO);
}
