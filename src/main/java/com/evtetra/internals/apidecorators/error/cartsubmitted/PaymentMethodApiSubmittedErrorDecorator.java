/*
 * Adds already-submitted cart error handling to a PaymentMethodApi by wrapping another
 * PaymentMethodApi. The four write calls addPaymentMethod, setCartPaymentMethod,
 * setCvvTokenForCart and postRefund build the delegate's stream and pass it to the
 * CartErrorHandler's already-submitted wrappers, with the Completable variant used for the CVV
 * call. Every other call, including getCartPaymentMethods and getRefund, returns the delegate's
 * stream unchanged. The handler and delegate are fixed at construction and are the only state.
 */
package com.evtetra.internals.apidecorators.error.cartsubmitted;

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

import api.decorators.CartErrorHandler;

public class PaymentMethodApiSubmittedErrorDecorator implements PaymentMethodApi {

    /**
     * Only handleAlreadySubmittedSingle and handleAlreadySubmittedCompletable are used from this
     * handler.
     */
    private final CartErrorHandler submittedErrorHandler;
    private final PaymentMethodApi delegate;

    public PaymentMethodApiSubmittedErrorDecorator(final CartErrorHandler submittedErrorHandler,
                                                   final PaymentMethodApi delegate) {
        this.submittedErrorHandler = submittedErrorHandler;
        this.delegate = delegate;
    }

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
        // The delegate request is built before wrapping, so the handler acts only on the result or
        // error of that one request.
        return this.submittedErrorHandler.handleAlreadySubmittedSingle(
            this.delegate.addPaymentMethod(cartId, methods));
    }

    @Override
    public Single<List<CreditCardTypeDto>> getCreditCardInstallments(final String cartId) {
        return this.delegate.getCreditCardInstallments(cartId);
    }

    @Override
    public Single<Response<PaymentMethodDTO>> postCreditCard(final String customerId, final PaymentMethodDTO creditCard) {
        return this.delegate.postCreditCard(customerId, creditCard);
    }

    @Override
    public Single<Response<List<PaymentMethodDTO>>> getCartPaymentMethods(final String cartId) {
        // Reading the cart's payment methods gets no already-submitted handling here, so its
        // errors reach callers exactly as the delegate emits them.
        return this.delegate.getCartPaymentMethods(cartId);
    }

    @Override
    public Single<Response<List<PaymentMethodDTO>>> setCartPaymentMethod(final String cartId,
                                                                      final List<PaymentMethodDTO> paymentMethods,
                                                                      final boolean versionCheckOff,
                                                                      @HeaderMap final Map<String, String> queryParameters) {
        // The versionCheckOff flag and header map go to the delegate as given; only the resulting
        // Single is wrapped.
        return this.submittedErrorHandler.handleAlreadySubmittedSingle(
            this.delegate.setCartPaymentMethod(cartId, paymentMethods, versionCheckOff, queryParameters));
    }

    @Override
    public Completable setCvvTokenForCart(final String cartId, final CvvCaptureRequestDto request) {
        // Completable variant of the same handling, because this call returns no response.
        return this.submittedErrorHandler.handleAlreadySubmittedCompletable(
            this.delegate.setCvvTokenForCart(cartId, request));
    }

    @Override
    public Single<Response<PaymentMethodTypeCheckDTO>> postRefund(final String customerId, final PaymentMethodTypeCheckDTO paymentMethodTypeCheck) {
        return this.submittedErrorHandler.handleAlreadySubmittedSingle(this.delegate.postRefund(customerId, paymentMethodTypeCheck));
    }

    @Override
    public Single<Response<PaymentMethodTypeCheckDTO>> getRefund(final String cartId) {
        // Passed through like the other reads; of the two refund calls, only the post is wrapped.
        return delegate.getRefund(cartId);
    }

}
