/*
 * Retrofit declarations for a user's stored credit cards, card type lookups, and a cart's payment
 * methods, CVV token and refund choice. Calls wrapped in Response emit for any HTTP status, so the
 * caller must check the code. The plain Single and Completable calls report a non-success status
 * as an error. Only the user or cart id, and the card type code for installments, are bound from
 * arguments.
 */
package com.evtetra.restapi;

import com.evtetra.common.model.dto.paymentmethod.CreditCardTypeDto;
import com.evtetra.common.model.dto.paymentmethod.CvvCaptureRequestDto;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.models.dto.paymentmethod.PaymentMethodTypeCheckDTO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.HeaderMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface PaymentMethodApi {
    @GET("api/sales/presentation/{version_template}/{country_code_template}/users/{globalUserId}/paymentMethods/creditCards")
    Single<Response<List<PaymentMethodDTO>>> getCreditCards(@Path("globalUserId") String globalUserId);

    /**
     * The body comes back unparsed as a ResponseBody, which the caller must read or close.
     */
    @GET("api/sales/presentation/{version_template}/{country_code_template}/payment-methods/credit-card-types")
    Single<Response<ResponseBody>> getCreditCardTypes();

    @GET("api/sales/presentation/{version_template}/{country_code_template}/payment-methods/credit-card-types/{creditCardTypeCode}")
    Single<List<CreditCardTypeDto>> getCreditCardInstallments(@Path("creditCardTypeCode") String creditCardTypeCode);

    @POST("api/sales/presentation/{version_template}/{country_code_template}/users/{globalUserId}/paymentMethods/creditCards")
    Single<Response<PaymentMethodDTO>> postCreditCard(@Path("globalUserId") String globalUserId, @Body PaymentMethodDTO paymentMethod);

    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/paymentMethods")
    Single<Response<List<PaymentMethodDTO>>> getCartPaymentMethods(@Path("cartId") String cartId);

    /**
     * Posts to the same path as addPaymentMethod but also sends overrideConflict, which as a
     * primitive is always present as true or false. It also adds every entry of extraParams as a
     * header, and Retrofit rejects a null map.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/paymentMethods")
    Single<Response<List<PaymentMethodDTO>>> setCartPaymentMethod(@Path("cartId") String cartId,
                                                                  @Body List<PaymentMethodDTO> paymentMethod,
                                                                  @Query("overrideConflict") boolean overrideConflict,
                                                                  @HeaderMap Map<String, String> extraParams);
    /**
     * Completes with no content on success; the token travels only in the request body.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/paymentMethods/cvvToken")
    Completable setCvvTokenForCart(@Path("cartId") String cartId,
                                   @Body CvvCaptureRequestDto tokenValue);

    /**
     * The same refund path is used both to read and to set the refund method, told apart by GET
     * and POST.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/paymentMethods/refund")
    Single<Response<PaymentMethodTypeCheckDTO>> getRefund(@Path("cartId") String cartId);

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/paymentMethods/refund")
    Single<Response<PaymentMethodTypeCheckDTO>> postRefund(@Path("cartId") String cartId, @Body PaymentMethodTypeCheckDTO paymentMethodType);

    /**
     * Same endpoint as setCartPaymentMethod, but without the conflict flag or extra headers.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/paymentMethods")
    Single<Response<List<PaymentMethodDTO>>> addPaymentMethod(@Path("cartId") String cartId, @Body List<PaymentMethodDTO> body);

}
