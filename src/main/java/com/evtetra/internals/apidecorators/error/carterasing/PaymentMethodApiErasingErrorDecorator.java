/*
 * Adds cart-erased error handling to a PaymentMethodApi by wrapping another PaymentMethodApi. Each
 * call first builds the delegate's Single or Completable. addPaymentMethod, getCartPaymentMethods,
 * setCartPaymentMethod and setCvvTokenForCart then pass that stream to the CartErrorHandler's
 * cart-erased wrappers. postRefund uses the handler's already-submitted wrapper instead. getRefund
 * routes its errors through the private handleErasingError, which hands an error to the handler
 * only when three checks hold. The remaining four calls return the delegate's stream unchanged,
 * and the two constructor arguments are the only state.
 */
package com.evtetra.internals.apidecorators.error.carterasing;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.paymentmethod.CreditCardTypeDto;
import com.evtetra.common.model.dto.paymentmethod.CvvCaptureRequestDto;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.models.dto.paymentmethod.PaymentMethodTypeCheckDTO;
import com.evtetra.restapi.PaymentMethodApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;
import java.util.Map;

import retrofit2.http.HeaderMap;

import okhttp3.ResponseBody;

import network.error.HttpErrorException;

import retrofit2.Response;

import api.decorators.CartErrorHandler;

public class PaymentMethodApiErasingErrorDecorator implements PaymentMethodApi {

    /**
     * Supplies the wrappers applied to the delegate's streams and also the isCartErased check and
     * erasedSingle result used on getRefund's error path.
     */
    private final CartErrorHandler erasingHandler;
    private final PaymentMethodApi delegate;

    public PaymentMethodApiErasingErrorDecorator(final CartErrorHandler erasingHandler,
                                                 final PaymentMethodApi delegate) {
        this.erasingHandler = erasingHandler;
        this.delegate = delegate;
    }

    @Override
    public Single<Response<ResponseBody>> getCreditCardTypes() {
        return delegate.getCreditCardTypes();
    }

    @Override
    public Single<Response<List<PaymentMethodDTO>>> getCreditCards(final String customerId) {
        return delegate.getCreditCards(customerId);
    }

    @Override
    public Single<Response<List<PaymentMethodDTO>>> addPaymentMethod(final String cartId, final List<PaymentMethodDTO> methods) {
        // The delegate request is built first and only its resulting Single is wrapped, so the
        // handler acts on that request's result or error but cannot change the arguments sent.
        return this.erasingHandler.handleCartErasedSingle(
            this.delegate.addPaymentMethod(cartId, methods));
    }

    @Override
    public Single<List<CreditCardTypeDto>> getCreditCardInstallments(final String cartId) {
        return delegate.getCreditCardInstallments(cartId);
    }

    @Override
    public Single<Response<PaymentMethodDTO>> postCreditCard(final String customerId, final PaymentMethodDTO creditCard) {
        return delegate.postCreditCard(customerId, creditCard);
    }

    @Override
    public Single<Response<List<PaymentMethodDTO>>> getCartPaymentMethods(final String cartId) {
        return this.erasingHandler.handleCartErasedSingle(
            this.delegate.getCartPaymentMethods(cartId));
    }

    @Override
    public Single<Response<List<PaymentMethodDTO>>> setCartPaymentMethod(final String cartId,
                                                                      final List<PaymentMethodDTO> paymentMethods,
                                                                      final boolean versionCheckOff,
                                                                      @HeaderMap final Map<String, String> queryParameters) {
        return this.erasingHandler.handleCartErasedSingle(
            this.delegate.setCartPaymentMethod(cartId, paymentMethods, versionCheckOff, queryParameters));
    }

    @Override
    public Completable setCvvTokenForCart(final String cartId, final CvvCaptureRequestDto request) {
        // Completable calls go to the handler's Completable variant, since the Single wrapper
        // takes a different stream type.
        return this.erasingHandler.handleCartErasedCompletable(
            this.delegate.setCvvTokenForCart(cartId, request));
    }

    @Override
    public Single<Response<PaymentMethodTypeCheckDTO>> postRefund(final String customerId, final PaymentMethodTypeCheckDTO paymentMethodTypeCheck) {
        // Unlike the other wrapped calls in this class, a refund post gets the already-submitted
        // handling, not the cart-erased one.
        return this.erasingHandler.handleAlreadySubmittedSingle(
            this.delegate.postRefund(customerId, paymentMethodTypeCheck));
    }

    @Override
    public Single<Response<PaymentMethodTypeCheckDTO>> getRefund(final String cartId) {
        // onErrorResumeNext leaves a successful response untouched. On an error it subscribes to
        // whatever handleErasingError returns, which is either the handler's erased Single or a
        // re-emitted error.
        return delegate.getRefund(cartId)
            .onErrorResumeNext(this::handleErasingError);
    }

    // Hands an erased-cart error with code 10005 to the handler; any other error is passed on unchanged.
    private SingleSource handleErasingError(final Throwable throwable) throws Exception {
        // Converts the generic throwable into an HttpErrorException so that both the handler's
        // check and the error-code match can read its error details.
        HttpErrorException httpErrorException = HttpErrorException.fromThrowable(throwable);

        // The conditions short-circuit left to right, so matchesErrorCode runs only after
        // getError() is known to be non-null. For example, an erased cart whose error code is
        // 10006 fails the last test and falls through.
        if (erasingHandler.isCartErased(httpErrorException) && ReferenceCheckerHelper.isNotNull(httpErrorException.getError())
            && httpErrorException.matchesErrorCode("10005")) {
            return erasingHandler.erasedSingle(httpErrorException);
        }

        // The original throwable is re-emitted, not the converted exception, so subscribers see
        // exactly the error the delegate produced.
        return Single.error(throwable);
    }
}
