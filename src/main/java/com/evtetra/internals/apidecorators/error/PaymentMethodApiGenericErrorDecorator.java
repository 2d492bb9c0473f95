/*
 * Forwards each of the ten PaymentMethodApi calls to a delegate with identical arguments and picks
 * the ErrorTransformer method by the shape of the returned stream. The eight calls that return a
 * Single of a Retrofit Response go through handleResponseErrors. getCreditCardInstallments, a
 * plain Single, goes through handleSingleErrors. setCvvTokenForCart, a Completable, goes through
 * handleCompletableErrors. A new method added to the interface must follow the same rule, choosing
 * the handler that matches its return type.
 */
package com.evtetra.internals.apidecorators.error;

import com.evtetra.common.model.dto.paymentmethod.CreditCardTypeDto;
import com.evtetra.common.model.dto.paymentmethod.CvvCaptureRequestDto;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.models.dto.paymentmethod.PaymentMethodTypeCheckDTO;
import com.evtetra.restapi.PaymentMethodApi;

import app.network.errors.ErrorTransformer;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.HeaderMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PaymentMethodApiGenericErrorDecorator implements PaymentMethodApi {

    private final ErrorTransformer errorHandler;
    private final PaymentMethodApi delegate;

    /**
     * The order is transformer, then delegate. Swapping the arguments does not compile, because
     * the two types differ.
     */
    public PaymentMethodApiGenericErrorDecorator(ErrorTransformer errorHandler, PaymentMethodApi delegate) {
        this.errorHandler = errorHandler;
        this.delegate = delegate;
    }

    @Override
    public Single<Response<List<PaymentMethodDTO>>> getCartPaymentMethods(String cartId) {
        return errorHandler.handleResponseErrors(delegate.getCartPaymentMethods(cartId));
    }

    /**
     * The clear flag and the extra header map are passed through as given; this class adds no
     * headers of its own.
     */
    @Override
    public Single<Response<List<PaymentMethodDTO>>> setCartPaymentMethod(String cartId, List<PaymentMethodDTO> method, boolean clear, @HeaderMap Map<String, String> extraHeaders) {
        return errorHandler.handleResponseErrors(delegate.setCartPaymentMethod(cartId, method, clear, extraHeaders));
    }

    @Override
    public Single<Response<List<PaymentMethodDTO>>> addPaymentMethod(String memberNumber, List<PaymentMethodDTO> creditCardDTOS) {
        return errorHandler.handleResponseErrors(delegate.addPaymentMethod(memberNumber, creditCardDTOS));
    }

    @Override
    public Single<Response<List<PaymentMethodDTO>>> getCreditCards(String memberNumber) {
        return errorHandler.handleResponseErrors(delegate.getCreditCards(memberNumber));
    }

    @Override
    public Single<Response<PaymentMethodDTO>> postCreditCard(String memberNumber, PaymentMethodDTO creditCardDTOS) {
        return errorHandler.handleResponseErrors(delegate.postCreditCard(memberNumber, creditCardDTOS));
    }

    @Override
    public Single<Response<PaymentMethodTypeCheckDTO>> getRefund(String memberNumber) {
        return errorHandler.handleResponseErrors(delegate.getRefund(memberNumber));
    }

    @Override
    public Single<Response<PaymentMethodTypeCheckDTO>> postRefund(String memberNumber, PaymentMethodTypeCheckDTO refundTypeDTO) {
        return errorHandler.handleResponseErrors(delegate.postRefund(memberNumber, refundTypeDTO));
    }

    /**
     * The body stays a raw ResponseBody, so parsing the card types is left to the caller. Only the
     * error path goes through the transformer.
     */
    @Override
    public Single<Response<ResponseBody>> getCreditCardTypes() {
        return errorHandler.handleResponseErrors(delegate.getCreditCardTypes());
    }

    /**
     * This is the only call here that returns a bare Single, so it uses handleSingleErrors rather
     * than the Response handler.
     */
    @Override
    public Single<List<CreditCardTypeDto>> getCreditCardInstallments(String subPaymentType) {
        return errorHandler.handleSingleErrors(delegate.getCreditCardInstallments(subPaymentType));
    }

    /**
     * Returns a Completable, so a caller learns only success or the transformed error.
     */
    @Override
    public Completable setCvvTokenForCart(String cartId, CvvCaptureRequestDto cvvCaptureRequest) {
        return errorHandler.handleCompletableErrors(delegate.setCvvTokenForCart(cartId, cvvCaptureRequest));
    }
}
