package com.evtetra.restapi;

import com.evtetra.common.model.dto.shippingoption.ShippingOptionCommonDTO;

import iu0.Completable;
import iu0.Single;

import java.util.List;

import o11.Body;
import o11.GET;
import o11.POST;
import o11.Path;

import retrofit2.Response;

public interface ShippingOptionApi {
    /**
     * Both calls work on the cart's shipping options, and setting them returns no body.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/shippingOptions")
    Single<Response<List<ShippingOptionCommonDTO>>> getCartShippingOptions(@Path("cartId") String cartId);

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/shippingOptions")
    Completable setCartShippingOptions(@Path("cartId") String cartId, @Body List<ShippingOptionCommonDTO> body);
}
