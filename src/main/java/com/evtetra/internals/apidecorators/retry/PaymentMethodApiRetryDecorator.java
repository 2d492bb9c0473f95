/*
 * Puts every PaymentMethodApi call, reads and writes alike, behind
 * RetryDecorator.decorateWithRetry. Each method first asks the delegate for its Single or
 * Completable, then returns the handler's wrapped version. No call passes through unwrapped, and
 * no method here inspects results or errors itself, so which failures are retried is decided
 * entirely by the RetryDecorator. The handler and delegate are set once in the constructor and are
 * the only state.
 */
package com.evtetra.internals.apidecorators.retry;

import checkout.retry.RetryDecorator;

import com.evtetra.common.model.dto.paymentmethod.CreditCardTypeDto;
import com.evtetra.common.model.dto.paymentmethod.CvvCaptureRequestDto;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.models.dto.paymentmethod.PaymentMethodTypeCheckDTO;
import com.evtetra.restapi.PaymentMethodApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.HeaderMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PaymentMethodApiRetryDecorator implements PaymentMethodApi {

// -------------------------------------------------------------------------
// Member Fields

    private final RetryDecorator retryHandler;
    /**
     * Each method calls the delegate exactly once; the retry handler sees only the stream that
     * call returns.
     */
    private final PaymentMethodApi delegate;

// -------------------------------------------------------------------------
// Construction

    public PaymentMethodApiRetryDecorator(final RetryDecorator retryHandler,
                                          final PaymentMethodApi delegate) {
        this.retryHandler = retryHandler;
        this.delegate = delegate;
    }

// -------------------------------------------------------------------------
// Overridden Methods

    @Override
    public Single<Response<ResponseBody>> getCreditCardTypes() {
        // decorateWithRetry accepts Singles of several element types here, from a raw ResponseBody
        // response to lists of DTOs, so wrapping does not depend on the payload.
        return this.retryHandler.decorateWithRetry(
            this.delegate.getCreditCardTypes());
    }

    @Override
    public Single<Response<List<PaymentMethodDTO>>> getCreditCards(final String customerId) {
        return this.retryHandler.decorateWithRetry(
            this.delegate.getCreditCards(customerId));
    }

    @Override
    public Single<Response<List<PaymentMethodDTO>>> addPaymentMethod(final String cartId, final List<PaymentMethodDTO> methods) {
        // Write calls are retried too. Because the request is built before wrapping, a retry
        // resends the same cartId and methods.
        return this.retryHandler.decorateWithRetry(
            this.delegate.addPaymentMethod(cartId, methods));
    }

    @Override
    public Single<List<CreditCardTypeDto>> getCreditCardInstallments(final String cartId) {
        // This is the only wrapped Single that holds a plain list rather than a Response, and it
        // is wrapped the same way as the others.
        return this.retryHandler.decorateWithRetry(
            this.delegate.getCreditCardInstallments(cartId));
    }

    @Override
    public Single<Response<PaymentMethodDTO>> postCreditCard(final String customerId, final PaymentMethodDTO creditCard) {
        // Storing a card is wrapped as well, so a retry posts the same creditCard for the same
        // customerId.
        return this.retryHandler.decorateWithRetry(
            this.delegate.postCreditCard(customerId, creditCard));
    }

    @Override
    public Single<Response<List<PaymentMethodDTO>>> getCartPaymentMethods(final String cartId) {
        return this.retryHandler.decorateWithRetry(
            this.delegate.getCartPaymentMethods(cartId));
    }

    @Override
    public Single<Response<List<PaymentMethodDTO>>> setCartPaymentMethod(final String cartId,
                                                                      final List<PaymentMethodDTO> paymentMethods,
                                                                      final boolean versionCheckOff,
                                                                      @HeaderMap final Map<String, String> queryParameters) {
        // All four arguments, including the versionCheckOff flag and the header map, are fixed
        // before decorateWithRetry sees the Single.
        return this.retryHandler.decorateWithRetry(
            this.delegate.setCartPaymentMethod(cartId, paymentMethods, versionCheckOff, queryParameters));
    }

    @Override
    public Completable setCvvTokenForCart(final String cartId, final CvvCaptureRequestDto request) {
        // The same handler method name is used with a Completable, because this call returns no
        // response value.
        return this.retryHandler.decorateWithRetry(
            this.delegate.setCvvTokenForCart(cartId, request));
    }

    @Override
    public Single<Response<PaymentMethodTypeCheckDTO>> postRefund(final String customerId, final PaymentMethodTypeCheckDTO paymentMethodTypeCheck) {
        // Refund posts are retried with the same paymentMethodTypeCheck body.
        return this.retryHandler.decorateWithRetry(this.delegate.postRefund(customerId, paymentMethodTypeCheck));
    }

    @Override
    public Single<Response<PaymentMethodTypeCheckDTO>> getRefund(final String cartId) {
        // Refund reads are wrapped like every other call in this class.
        return this.retryHandler.decorateWithRetry(this.delegate.getRefund(cartId));
    }
}
