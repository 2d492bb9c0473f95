/*
 * Declares a PUT and a DELETE on the same payment-options path of one cart item. Both are
 * Completables that report only success or an HttpException.
 */
package com.evtetra.restapi

import com.evtetra.common.model.dto.cart.CreditTerms
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentOptionsApi {
    /**
     * The index is a String, unlike the Int index in CartApi.deleteFromCartObservable. For
     * example, sku ABC with index 0 gives items/ABC/payment-options?index=0.
     */
    @PUT("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}/payment-options")
    fun setPaymentOptions(
        @Path("cartId") cartId: String,
        @Path("sku") sku: String,
        @Query("index") index: String,
        @Body creditTerms: CreditTerms
    ): Completable

    /**
     * Same path and query as setPaymentOptions, with no body.
     */
    @DELETE("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}/payment-options")
    fun removePaymentOptions(
        @Path("cartId") cartId: String,
        @Path("sku") sku: String,
        @Query("index") index: String
    ): Completable
}
