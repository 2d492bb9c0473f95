package com.evtetra.internals.apidecorators.error.cartsubmitted;

import com.evtetra.common.model.dto.paymentmethod.CreditCardTypeDto;
import com.evtetra.common.model.dto.paymentmethod.CvvCaptureRequestDto;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.models.dto.paymentmethod.PaymentMethodTypeCheckDTO;
import com.evtetra.restapi.PaymentMethodApi;

import iu0.b_2;
import iu0.q_2;

import java.util.List;
import java.util.Map;

import o11.j_2;

import okhttp3.ResponseBody;

import retrofit2.Response;

import api.decorators.CartErrorHandler;

/**
 * Wraps a PaymentMethodApi so that writes to a cart go through the already-submitted handler.
 * Reads and customer-level calls are delegated unchanged.
 */
public class PaymentMethodApiSubmittedErrorDecorator implements PaymentMethodApi {

    private final CartErrorHandler submittedErrorHandler;
    private final PaymentMethodApi delegate;

    public PaymentMethodApiSubmittedErrorDecorator(final CartErrorHandler submittedErrorHandler,
                                                   final PaymentMethodApi delegate) {
        this.submittedErrorHandler = submittedErrorHandler;
        this.delegate = delegate;
    }

    @Override
    public q_2<Response<ResponseBody>> getCreditCardTypes() {
        return this.delegate.getCreditCardTypes();
    }

    @Override
    public q_2<Response<List<PaymentMethodDTO>>> getCreditCards(final String customerId) {
        return this.delegate.getCreditCards(customerId);
    }

    @Override
    public q_2<Response<List<PaymentMethodDTO>>> addPaymentMethod(final String cartId, final List<PaymentMethodDTO> methods) {
        return this.submittedErrorHandler.handleAlreadySubmittedSingle(
            this.delegate.addPaymentMethod(cartId, methods));
    }

    @Override
    public q_2<List<CreditCardTypeDto>> getCreditCardInstallments(final String cartId) {
        return this.delegate.getCreditCardInstallments(cartId);
    }

    @Override
    public q_2<Response<PaymentMethodDTO>> postCreditCard(final String customerId, final PaymentMethodDTO creditCard) {
        return this.delegate.postCreditCard(customerId, creditCard);
    }

    @Override
    public q_2<Response<List<PaymentMethodDTO>>> getCartPaymentMethods(final String cartId) {
        // Reading cart payment methods is left unwrapped here, even though the erased-cart
        // decorator wraps it.
        return this.delegate.getCartPaymentMethods(cartId);
    }

    @Override
    public q_2<Response<List<PaymentMethodDTO>>> setCartPaymentMethod(final String cartId,
                                                                      final List<PaymentMethodDTO> paymentMethods,
                                                                      final boolean versionCheckOff,
                                                                      @j_2 final Map<String, String> queryParameters) {
        return this.submittedErrorHandler.handleAlreadySubmittedSingle(
            this.delegate.setCartPaymentMethod(cartId, paymentMethods, versionCheckOff, queryParameters));
    }

    @Override
    public b_2 setCvvTokenForCart(final String cartId, final CvvCaptureRequestDto request) {
        // The CVV token call returns a completable, so it uses the completable variant of the
        // handler rather than the single one.
        return this.submittedErrorHandler.handleAlreadySubmittedCompletable(
            this.delegate.setCvvTokenForCart(cartId, request));
    }

    @Override
    public q_2<Response<PaymentMethodTypeCheckDTO>> postRefund(final String customerId, final PaymentMethodTypeCheckDTO paymentMethodTypeCheck) {
        return this.submittedErrorHandler.handleAlreadySubmittedSingle(this.delegate.postRefund(customerId, paymentMethodTypeCheck));
    }

    @Override
    public q_2<Response<PaymentMethodTypeCheckDTO>> getRefund(final String cartId) {
        // No submitted-cart handling is applied to the refund read; errors reach the caller as the
        // delegate emits them.
        return delegate.getRefund(cartId);
    }

}
