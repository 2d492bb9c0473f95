/*
 * Applies a CartRetryPolicy to the cart payment-method and refund calls of a PaymentMethodApi,
 * while forwarding every call to another PaymentMethodApi. Six calls, from addPaymentMethod
 * through getRefund, hand the delegate's stream to retrySingle, or to retryCompletable for the CVV
 * token call. The four card calls return the delegate's stream directly. Each wrapped stream is
 * built once, with its arguments, before the policy sees it. Any retry the policy performs can
 * therefore only resubscribe to that same request.
 */
package com.evtetra.internals.apidecorators.etag;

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

import app.checkout.api.CartRetryPolicy;

public class PaymentMethodApiEtagDecorator implements PaymentMethodApi {

// -------------------------------------------------------------------------
// Member Fields

    private final CartRetryPolicy etagHandler;
    /**
     * Every method calls the matching delegate method exactly once when it runs, whether or not
     * the result is then handed to the retry policy.
     */
    private final PaymentMethodApi delegate;

// -------------------------------------------------------------------------
// Construction

    /**
     * @param etagHandler the eTag handler applied to the cart calls
     * @param delegate    the delegate api
     */
    public PaymentMethodApiEtagDecorator(final CartRetryPolicy etagHandler,
                                         final PaymentMethodApi delegate) {
        this.etagHandler = etagHandler;
        this.delegate = delegate;
    }

// -------------------------------------------------------------------------
// Overridden Methods

    @Override
    public Single<Response<ResponseBody>> getCreditCardTypes() {
        return this.delegate.getCreditCardTypes();
    }

    @Override
    public Single<Response<List<PaymentMethodDTO>>> getCreditCards(final String customerId) {
        return this.delegate.getCreditCards(customerId);
    }

    @Override
    public Single<Response<List<PaymentMethodDTO>>> addPaymentMethod(final String cartId, final List<PaymentMethodDTO> methods) {
        // Only the built Single reaches retrySingle, so a retried add resends the same cartId and
        // methods list.
        return this.etagHandler.retrySingle(
            this.delegate.addPaymentMethod(cartId, methods));
    }

    @Override
    public Single<List<CreditCardTypeDto>> getCreditCardInstallments(final String cartId) {
        // Installments take a cartId but get no retry policy, unlike the other cart calls in this
        // class.
        return this.delegate.getCreditCardInstallments(cartId);
    }

    @Override
    public Single<Response<PaymentMethodDTO>> postCreditCard(final String customerId, final PaymentMethodDTO creditCard) {
        return this.delegate.postCreditCard(customerId, creditCard);
    }

    @Override
    public Single<Response<List<PaymentMethodDTO>>> getCartPaymentMethods(final String cartId) {
        // Reads of the cart's payment methods are wrapped as well as writes.
        return this.etagHandler.retrySingle(
            this.delegate.getCartPaymentMethods(cartId));
    }

    @Override
    public Single<Response<List<PaymentMethodDTO>>> setCartPaymentMethod(final String cartId,
                                                                      final List<PaymentMethodDTO> paymentMethods,
                                                                      final boolean versionCheckOff,
                                                                      @HeaderMap final Map<String, String> queryParameters) {
        // The versionCheckOff flag and header map go to the delegate unchanged. The policy wraps
        // only the resulting Single, so any retry reuses these same values.
        return this.etagHandler.retrySingle(
            this.delegate.setCartPaymentMethod(cartId, paymentMethods, versionCheckOff, queryParameters));
    }

    @Override
    public Completable setCvvTokenForCart(final String cartId, final CvvCaptureRequestDto request) {
        // The Completable variant is needed because this call returns no response value.
        return this.etagHandler.retryCompletable(
            this.delegate.setCvvTokenForCart(cartId, request));
    }

    @Override
    public Single<Response<PaymentMethodTypeCheckDTO>> postRefund(final String customerId, final PaymentMethodTypeCheckDTO paymentMethodTypeCheck) {
        return this.etagHandler.retrySingle(this.delegate.postRefund(customerId, paymentMethodTypeCheck));
    }

    @Override
    public Single<Response<PaymentMethodTypeCheckDTO>> getRefund(final String cartId) {
        // Refund reads get the same policy as refund posts.
        return this.etagHandler.retrySingle(this.delegate.getRefund(cartId));
    }

}
