/*
 * Declares the Retrofit endpoints for the daily show schedule, a legacy daily schedule, product
 * lists and show search. The first two return RxJava `Single`s and the rest are suspend functions.
 * Retrofit resolves each path against the configured base URL, and the fixed `media-type=json`
 * parameter is sent together with the annotated query values.
 */
package com.evtetra.network.cyneren

import io.reactivex.rxjava3.core.Single

import cyneren.ProductListResponse
import app.filters.ProgramFilter

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CyneRenApi {
    /**
     * Retrofit appends the `date` query after the fixed `media-type=json` parameter already in
     * this path.
     */
    @GET("api/sales/programming/v1/cyneren/{country}/channels/qvc/shows/daily?media-type=json")
    fun cyneRen(@Path("country") country: String, @Query("date") date: String): Single<ProgramFilter>

    /**
     * The body is typed as `Any`, so callers get whatever the configured converter produces and
     * must cast it themselves.
     */
    @GET("api/sales/programming/v1/cyneren/{country}/daily?media-type=json")
    fun legacyCyneRen(
        @Path("country") country: String,
        @Query("programDate") programDate: String,
        @Query("salesDivCode") salesDivCode: String,
        @Query("timeZone") timeZone: String,
    ): Single<Any>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the base URL is dropped, unlike the relative paths elsewhere in this interface.
     */
    @GET("/api/sales/presentation/v3/{country}/products/list/{productList}?response-depth=summary")
    suspend fun fetchProducts(@Path("country") country: String, @Path("productList") productList: String): ProductListResponse

    /**
     * Same endpoint as cyneRen; wrapping in Response lets callers inspect HTTP status and
     * error bodies instead of getting an exception on non-2xx.
     */
    @GET("api/sales/programming/v1/cyneren/{country}/channels/qvc/shows/daily?media-type=json")
    suspend fun fetchCyneRen(@Path("country") country: String, @Query("date") date: String): Response<ProgramFilter>

    /**
     * This suspend function returns the body directly, so a non-2xx response throws
     * `HttpException` instead of returning a value.
     */
    @GET("api/sales/programming/v1/cyneren/{country}/channels/qvc/shows")
    suspend fun searchCyneRen(@Path("country") country: String, @Query("searchTerm") searchTerm: String): ProgramFilter
}
