/*
 * Declares Retrofit calls that create, patch and read a cart's credit terms under the shared carts
 * prefix. The create and patch calls are Completables, so they report only completion or an
 * HttpException. The read wraps the list in Response so the caller can inspect the status.
 */
package com.evtetra.restapi

import com.evtetra.common.model.dto.paymentoffers.CreditTermsDTO
import com.evtetra.models.dto.paymentmethod.CreditTermsPostDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import creditterms.CreditTermsPatchDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response

interface CreditTermsApi {
    /**
     * Sends the whole list as the body. The boolean becomes overrideConflict=true or
     * overrideConflict=false in the query string.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/creditTerms")
    fun postCreditTerms(
        @Path("cartId") cartId: String,
        @Body creditTerms: List<CreditTermsPostDto>,
        @Query("overrideConflict") overrideConflict: Boolean
    ): Completable

    /**
     * Same path as postCreditTerms but uses PATCH with a single CreditTermsPatchDto body instead
     * of a list.
     */
    @PATCH("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/creditTerms")
    fun patchCreditTerms(
        @Path("cartId") cartId: String,
        @Body creditTerms: CreditTermsPatchDto
    ): Completable

    /**
     * A non-2xx status comes back as a Response value, and its body is then null.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/creditTerms")
    fun getCreditTerms(@Path("cartId") cartId: String): Single<Response<List<CreditTermsDTO>>>
}
