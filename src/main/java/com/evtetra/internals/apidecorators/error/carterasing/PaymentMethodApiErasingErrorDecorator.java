package com.evtetra.internals.apidecorators.error.carterasing;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.paymentmethod.CreditCardTypeDto;
import com.evtetra.common.model.dto.paymentmethod.CvvCaptureRequestDto;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.models.dto.paymentmethod.PaymentMethodTypeCheckDTO;
import com.evtetra.restapi.PaymentMethodApi;

import iu0.b_2;
import iu0.q_2;
import iu0.u_2;

import java.util.List;
import java.util.Map;

import o11.j_2;

import okhttp3.ResponseBody;

import network.error.HttpErrorException;

import retrofit2.Response;

import api.decorators.CartErrorHandler;

/**
 * Wraps a PaymentMethodApi so that cart-bound calls route their errors through the erased-cart
 * handler. Calls keyed by customer id, installments and the card-type lookup pass straight to the
 * delegate.
 */
public class PaymentMethodApiErasingErrorDecorator implements PaymentMethodApi {

    private final CartErrorHandler erasingHandler;
    private final PaymentMethodApi delegate;

    public PaymentMethodApiErasingErrorDecorator(final CartErrorHandler erasingHandler,
                                                 final PaymentMethodApi delegate) {
        this.erasingHandler = erasingHandler;
        this.delegate = delegate;
    }

    @Override
    public q_2<Response<ResponseBody>> getCreditCardTypes() {
        return delegate.getCreditCardTypes();
    }

    @Override
    public q_2<Response<List<PaymentMethodDTO>>> getCreditCards(final String customerId) {
        return delegate.getCreditCards(customerId);
    }

    @Override
    public q_2<Response<List<PaymentMethodDTO>>> addPaymentMethod(final String cartId, final List<PaymentMethodDTO> methods) {
        // The delegate call is built first and then wrapped, so the handler only decorates the
        // returned stream and does not trigger the request itself.
        return this.erasingHandler.handleCartErasedSingle(
            this.delegate.addPaymentMethod(cartId, methods));
    }

    @Override
    public q_2<List<CreditCardTypeDto>> getCreditCardInstallments(final String cartId) {
        return delegate.getCreditCardInstallments(cartId);
    }

    @Override
    public q_2<Response<PaymentMethodDTO>> postCreditCard(final String customerId, final PaymentMethodDTO creditCard) {
        return delegate.postCreditCard(customerId, creditCard);
    }

    @Override
    public q_2<Response<List<PaymentMethodDTO>>> getCartPaymentMethods(final String cartId) {
        return this.erasingHandler.handleCartErasedSingle(
            this.delegate.getCartPaymentMethods(cartId));
    }

    @Override
    public q_2<Response<List<PaymentMethodDTO>>> setCartPaymentMethod(final String cartId,
                                                                      final List<PaymentMethodDTO> paymentMethods,
                                                                      final boolean versionCheckOff,
                                                                      @j_2 final Map<String, String> queryParameters) {
        return this.erasingHandler.handleCartErasedSingle(
            this.delegate.setCartPaymentMethod(cartId, paymentMethods, versionCheckOff, queryParameters));
    }

    @Override
    public b_2 setCvvTokenForCart(final String cartId, final CvvCaptureRequestDto request) {
        return this.erasingHandler.handleCartErasedCompletable(
            this.delegate.setCvvTokenForCart(cartId, request));
    }

    @Override
    public q_2<Response<PaymentMethodTypeCheckDTO>> postRefund(final String customerId, final PaymentMethodTypeCheckDTO paymentMethodTypeCheck) {
        // Unlike its neighbours, the refund post goes through the already-submitted handling
        // rather than the erased-cart handling.
        return this.erasingHandler.handleAlreadySubmittedSingle(
            this.delegate.postRefund(customerId, paymentMethodTypeCheck));
    }

    @Override
    public q_2<Response<PaymentMethodTypeCheckDTO>> getRefund(final String cartId) {
        // The refund read does not use the handler's generic wrapper. It applies its own narrower
        // filter below, so only code 10005 is treated as an erased cart here.
        return delegate.getRefund(cartId)
            .z(this::handleErasingError);
    }

    // Hands an erased-cart error with code 10005 to the handler; any other error is passed on unchanged.
    private u_2 handleErasingError(final Throwable throwable) throws Exception {
        HttpErrorException httpErrorException = HttpErrorException.fromThrowable(throwable);

        // All three checks must hold. The error body is checked for null before the code match, so
        // a missing body falls through to the original error.
        if (erasingHandler.isCartErased(httpErrorException) && ReferenceCheckerHelper.isNotNull(httpErrorException.getError())
            && httpErrorException.matchesErrorCode("10005")) {
            // Only a matching error is turned into the handler's erased-cart result. The handler's
            // own return type decides what the caller then sees.
            return erasingHandler.erasedSingle(httpErrorException);
        }

        // Re-emits the original throwable, not the converted exception, so upstream code still
        // sees the unchanged error.
        return q_2.n(throwable);
    }
}
