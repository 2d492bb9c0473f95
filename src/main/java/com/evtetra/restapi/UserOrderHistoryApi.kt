/*
 * Declares one call that fetches a user's orders for a given product. It returns a bare Single,
 * which fails with HttpException on any non-2xx status.
 */
package com.evtetra.restapi

import com.evtetra.common.model.dto.orderhistory.UserProductOrderHistoryDTO
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface UserOrderHistoryApi {

    /**
     * All three filters go to the query string. excludeCancelled is sent as true or false, and
     * fromDate is passed as text, in whatever format the caller provides.
     */
    @GET("api/sales/presentation/{version_template}/{country_code_template}/users/{globalUserId}/orders")
    fun getCustomerOrdersForVerifiedPurchaseOfProduct(
        @Path("globalUserId") globalUserId: String,
        @Query("productNumber") productNumber: String,
        @Query("excludeCancelled") excludeCancelled: Boolean,
        @Query("fromDate") fromDate: String
    ): Single<UserProductOrderHistoryDTO>
}
