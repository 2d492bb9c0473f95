/*
 * Decorates a PaymentOffersApi so that both credit-terms calls are forwarded to the delegate and
 * their Singles pass through a TokenExpirationDecorator before being returned.
 */
package com.evtetra.internals.apidecorators.tokenexpiration;

import app.cart.network.TokenExpirationDecorator;

import com.evtetra.common.model.dto.paymentoffers.CreditTermsDTO;
import com.evtetra.restapi.PaymentOffersApi;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class CartApiPaymentOffersTokenExpirationDecorator implements PaymentOffersApi {

    /**
     * Both fields are set by the constructor that takes them; when the no-argument constructor is
     * used, they must be supplied from outside before any method runs, or calls fail on null.
     */
    private PaymentOffersApi paymentOffersApi;

    private TokenExpirationDecorator tokenExpirationHandler;

    /**
     * Leaves both fields null until something outside this class assigns them.
     */
    public CartApiPaymentOffersTokenExpirationDecorator() {
    }

    public CartApiPaymentOffersTokenExpirationDecorator(PaymentOffersApi paymentOffersApi,
            TokenExpirationDecorator tokenExpirationHandler) {
        this.paymentOffersApi = paymentOffersApi;
        this.tokenExpirationHandler = tokenExpirationHandler;
    }

    @Override
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/creditTerms")
    public Single<List<CreditTermsDTO>> getCreditTerms(String cartId) {
        // Unlike setCreditTerms, this Single carries the list directly rather than inside a
        // Response, and wrap handles both alike.
        return tokenExpirationHandler.wrap(paymentOffersApi.getCreditTerms(cartId));
    }

    @Override
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/creditTerms")
    public Single<Response<List<CreditTermsDTO>>> setCreditTerms(String cartId, List<CreditTermsDTO> creditTerms) {
        // The cart id and list go to the delegate as they are, and the resulting Single is passed
        // to wrap.
        return tokenExpirationHandler.wrap(paymentOffersApi.setCreditTerms(cartId, creditTerms));
    }
}
