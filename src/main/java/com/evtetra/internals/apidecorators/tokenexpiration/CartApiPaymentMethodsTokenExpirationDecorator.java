/*
 * Decorates a PaymentMethodApi so that every call goes through a TokenExpirationDecorator. Each
 * method calls the same method on the wrapped delegate with its arguments unchanged, then returns
 * whatever the handler makes of the resulting Single or Completable. The class keeps no state
 * beyond the two references set at construction, so it can stand in wherever a PaymentMethodApi is
 * expected.
 */
package com.evtetra.internals.apidecorators.tokenexpiration;

import app.cart.network.TokenExpirationDecorator;

import com.evtetra.common.model.dto.paymentmethod.CreditCardTypeDto;
import com.evtetra.common.model.dto.paymentmethod.CvvCaptureRequestDto;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.models.dto.paymentmethod.PaymentMethodTypeCheckDTO;
import com.evtetra.restapi.PaymentMethodApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import okhttp3.ResponseBody;

public class CartApiPaymentMethodsTokenExpirationDecorator implements PaymentMethodApi {

    /**
     * Underlying API that performs the real requests; every method here forwards to it exactly
     * once.
     */
    private final PaymentMethodApi paymentMethodsApi;
    /**
     * Shared handler applied to each delegate result; the same instance serves all methods.
     */
    private final TokenExpirationDecorator tokenExpirationHandler;

    /**
     * Neither argument is checked, so a null delegate or handler only shows up as a
     * NullPointerException on the first forwarded call.
     */
    public CartApiPaymentMethodsTokenExpirationDecorator(PaymentMethodApi paymentMethodsApi, TokenExpirationDecorator tokenExpirationHandler) {
        this.paymentMethodsApi = paymentMethodsApi;
        this.tokenExpirationHandler = tokenExpirationHandler;
    }

    @Override
    public Single<Response<List<PaymentMethodDTO>>> addPaymentMethod(String cartId, List<PaymentMethodDTO> newPaymentMethods) {
        // The delegate method runs first and builds its Single, and only then is that Single
        // handed to wrap, so any work the delegate does when called happens before the handler is
        // involved.
        return tokenExpirationHandler.wrap(paymentMethodsApi.addPaymentMethod(cartId, newPaymentMethods));
    }

    @Override
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/paymentMethods")
    @Headers("Content-Type:application/json")
    public Single<Response<List<PaymentMethodDTO>>> getCartPaymentMethods(String cartId) {
        return tokenExpirationHandler.wrap(paymentMethodsApi.getCartPaymentMethods(cartId));
    }

    @Override
    public Single<List<CreditCardTypeDto>> getCreditCardInstallments(String token) {
        // Here wrap is applied to a Single of a plain list rather than a Response, so wrap must
        // accept Singles of different element types.
        return tokenExpirationHandler.wrap(paymentMethodsApi.getCreditCardInstallments(token));
    }


    @Override
    public Single<Response<ResponseBody>> getCreditCardTypes() {
        return tokenExpirationHandler.wrap(paymentMethodsApi.getCreditCardTypes());
    }

    @Override
    public Single<Response<List<PaymentMethodDTO>>> getCreditCards(String uniqueUserId) {
        return tokenExpirationHandler.wrap(paymentMethodsApi.getCreditCards(uniqueUserId));
    }

    @Override
    public Single<Response<PaymentMethodTypeCheckDTO>> getRefund(String bindingId) {
        return tokenExpirationHandler.wrap(paymentMethodsApi.getRefund(bindingId));
    }

    @Override
    public Single<Response<PaymentMethodDTO>> postCreditCard(String uniqueUserId,
            PaymentMethodDTO creditCardInformation) {
        return tokenExpirationHandler.wrap(paymentMethodsApi.postCreditCard(uniqueUserId, creditCardInformation));
    }

    @Override
    public Single<Response<PaymentMethodTypeCheckDTO>> postRefund(String guestUserId, PaymentMethodTypeCheckDTO refundInformation) {
        return tokenExpirationHandler.wrap(paymentMethodsApi.postRefund(guestUserId,refundInformation));
    }

    @Override
    @Headers("Content-Type:application/json")
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/paymentMethods")
    public Single<Response<List<PaymentMethodDTO>>> setCartPaymentMethod(String cartId, List<PaymentMethodDTO> selectedPaymentMethods, boolean replaceExistingPayments, @HeaderMap Map<String, String> headers) {
        // All four arguments, including the header map and the replace flag, reach the delegate as
        // received; this layer neither reads nor changes them.
        return tokenExpirationHandler.wrap(paymentMethodsApi.setCartPaymentMethod(cartId, selectedPaymentMethods,replaceExistingPayments,headers));
    }

    /**
     * This endpoint returns Completable rather than Single, so it needs wrapCompletable instead of wrap.
     */
    @Override
    public Completable setCvvTokenForCart(String cartId, CvvCaptureRequestDto cvvBinding) {
        return tokenExpirationHandler.wrapCompletable(paymentMethodsApi.setCvvTokenForCart(cartId, cvvBinding));
    }
}
