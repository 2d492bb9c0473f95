/*
 * Declares two suspend Retrofit calls to the same `api/thirdparty/data` endpoint. They take
 * identical visitor, customer and forwarded-IP headers and identical page, event, component,
 * category and filter queries. They differ only in the DTO that the response body is deserialised
 * into, so the caller picks the method that matches the payload it expects.
 */
package com.evtetra.network.retailmedianetwork

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import app.branotix.BranoTixNetworkContentDto
import app.branotix.BranoTixNetworkProductsDto

interface BranoTixNetworkApi {

    @GET("api/thirdparty/data")
    suspend fun fetchContent(
        @Header("x-retailer-visitor-id") visitorId: String,
        @Header("x-customer-id") customerId: String,
        @Header("x-forwarded-for") ip: String,
        @Query("page-id") pageId: String,
        @Query("event-type") eventType: String,
        @Query("component-type") componentType: String,
        @Query("category") category: String,
        @Query("filters") filters: String,
    ): BranoTixNetworkContentDto

    /**
     * This is the same request as `fetchContent`; only the converter target type differs, so a
     * body of the other shape fails at deserialisation.
     */
    @GET("api/thirdparty/data")
    suspend fun fetchProducts(
        @Header("x-retailer-visitor-id") visitorId: String,
        @Header("x-customer-id") customerId: String,
        @Header("x-forwarded-for") ip: String,
        @Query("page-id") pageId: String,
        @Query("event-type") eventType: String,
        @Query("component-type") componentType: String,
        @Query("category") category: String,
        @Query("filters") filters: String,
    ): BranoTixNetworkProductsDto
}
