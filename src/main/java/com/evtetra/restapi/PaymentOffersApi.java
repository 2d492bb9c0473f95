/*
 * Retrofit calls that read a cart's credit terms and post a chosen list back to the same path.
 */
package com.evtetra.restapi;

import com.evtetra.common.model.dto.paymentoffers.CreditTermsDTO;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import retrofit2.Response;

public interface PaymentOffersApi {
    /**
     * The plain Single errors on a non-success status, while setCreditTerms wraps its result in
     * Response so the caller sees every status.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/creditTerms")
    Single<List<CreditTermsDTO>> getCreditTerms(@Path("cartId") String cartId);

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/creditTerms")
    Single<Response<List<CreditTermsDTO>>> setCreditTerms(@Path("cartId") String cartId, @Body List<CreditTermsDTO> creditTerms);
}
