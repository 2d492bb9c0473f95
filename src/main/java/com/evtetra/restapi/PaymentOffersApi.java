package com.evtetra.restapi;

import com.evtetra.common.model.dto.paymentoffers.CreditTermsDTO;

import iu0.Single;

import java.util.List;

import o11.Body;
import o11.GET;
import o11.POST;
import o11.Path;

import retrofit2.Response;

public interface PaymentOffersApi {
    /**
     * Returns the parsed list directly, so an HTTP error comes through as an error signal instead
     * of a Response.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/creditTerms")
    Single<List<CreditTermsDTO>> getCreditTerms(@Path("cartId") String cartId);

    /**
     * Wraps the result in Response so the caller can check the status code before using the body.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/creditTerms")
    Single<Response<List<CreditTermsDTO>>> setCreditTerms(@Path("cartId") String cartId, @Body List<CreditTermsDTO> creditTerms);
}
