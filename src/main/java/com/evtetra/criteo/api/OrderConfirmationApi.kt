/*
 * Retrofit interface for a GET to the relative path delivery/branotix. It sends each argument as a
 * named query parameter and sends the headers from a map, and the response body is ignored.
 */
package com.evtetra.criteo.api

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.Call

interface OrderConfirmationApi {
    @GET("delivery/branotix")
    fun orderReview(
        @HeaderMap params: Map<String, String>,
        @Query("criteo-partner-id") partnerId: String,
        @Query("retailer-visitor-id") retailerVisitorId: String,
        @Query("customer-id") customerId: String,
        @Query("page-id") pageId: String,
        @Query("event-type") eventType: String,
        @Query("transaction-id") transactionId: String,
        @Query("item") item: String,
        @Query("price") price: String,
        @Query("quantity") quantity: String,
        @Query("currency") currency: String,
        @Query("nolog") nolog: Int? = null
    ): Call<Void>
}
