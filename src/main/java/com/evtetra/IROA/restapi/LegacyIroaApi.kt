/*
 * Declares Retrofit GET calls that share one on-air-products path, filling in the country, sales
 * division code and program date as path segments. The calls differ only in which query parameter
 * they add: a selected program time, a number of hours, a number of programs, or nothing. Each
 * returns an RxJava Single of the raw Response, so callers must check the status and parse the
 * ResponseBody themselves. The path already carries "?&mediaType=json", so any query parameter is
 * appended after it, and the counts are passed as strings.
 */
package com.evtetra.IROA.restapi

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import okhttp3.ResponseBody
import retrofit2.Response

interface LegacyIroaApi {
    @Headers("Content-Type:application/json")
    @GET("api/sales/execution/v1/{country}/programs/on-air-products/channel/{salesDivCode}/start-date-time/{programDate}?&mediaType=json")
    fun getIroaBySelectedProgramTime(
        @Path("country") country: String,
        @Path("salesDivCode") salesDivCode: String,
        @Path("programDate") programDate: String,
        @Query("selected-program-time") startDateTime: String,
    ): Single<Response<ResponseBody>>

    @Headers("Content-Type:application/json")
    @GET("api/sales/execution/v1/{country}/programs/on-air-products/channel/{salesDivCode}/start-date-time/{programDate}?&mediaType=json")
    fun getIroaByNumberOfHours(
        @Path("country") country: String,
        @Path("salesDivCode") salesDivCode: String,
        @Path("programDate") programDate: String,
        @Query("number-of-hours") numberOfHours: String,
    ): Single<Response<ResponseBody>>

    @Headers("Content-Type:application/json")
    @GET("api/sales/execution/v1/{country}/programs/on-air-products/channel/{salesDivCode}/start-date-time/{programDate}?&mediaType=json")
    fun getIroaByNumberOfPrograms(
        @Path("country") country: String,
        @Path("salesDivCode") salesDivCode: String,
        @Path("programDate") programDate: String,
        @Query("number-of-programs") numberOfPrograms: String,
    ): Single<Response<ResponseBody>>

    /**
     * Same request as the others with no extra query parameter, leaving the server to choose the
     * range.
     */
    @Headers("Content-Type:application/json")
    @GET("api/sales/execution/v1/{country}/programs/on-air-products/channel/{salesDivCode}/start-date-time/{programDate}?&mediaType=json")
    fun getIroa(
        @Path("country") country: String,
        @Path("salesDivCode") salesDivCode: String,
        @Path("programDate") programDate: String,
    ): Single<Response<ResponseBody>>
}
