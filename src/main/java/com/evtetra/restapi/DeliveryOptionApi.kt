/*
 * Reads and writes a cart's delivery options at one path, using GET to fetch and POST to send.
 * Both calls wrap the result in Response, so HTTP failures come back as values.
 */
package com.evtetra.restapi

import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import okhttp3.ResponseBody
import retrofit2.Response

interface DeliveryOptionApi {
    /**
     * Decodes the reply into a list of DeliveryOptionDTO.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/deliveryOptions")
    fun getCartDeliveryOptions(
            @Path("cartId") cartId: String
    ): Single<Response<List<DeliveryOptionDTO>>>

    /**
     * Posts the same DTO type that the GET returns. The reply is left as a raw ResponseBody.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/deliveryOptions")
    fun setCartDeliveryOptions(
            @Path("cartId") cartId: String,
            @Body deliveryOptions: List<DeliveryOptionDTO>
    ): Single<Response<ResponseBody>>
}
