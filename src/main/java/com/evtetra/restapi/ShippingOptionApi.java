/*
 * Retrofit calls that read a cart's shipping options and post the chosen ones back to the same
 * path.
 */
package com.evtetra.restapi;

import com.evtetra.common.model.dto.shippingoption.ShippingOptionCommonDTO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import retrofit2.Response;

public interface ShippingOptionApi {
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/shippingOptions")
    Single<Response<List<ShippingOptionCommonDTO>>> getCartShippingOptions(@Path("cartId") String cartId);

    /**
     * The Completable errors on a non-success status and ignores any response body, while the read
     * wraps its result in Response and emits for every status.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/shippingOptions")
    Completable setCartShippingOptions(@Path("cartId") String cartId, @Body List<ShippingOptionCommonDTO> body);
}
