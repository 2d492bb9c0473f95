/*
 * Declares Retrofit endpoints for reading and updating a user's email marketing preferences per
 * country, each returning an RxJava Single. Reading a user's preferences takes the user id in the
 * x-global-user-id header, while preference types are read per country only.
 */
package com.evtetra.network.marketing

import io.reactivex.rxjava3.core.Single

import com.evtetra.v2.gdpr.emailsubscription.dto.MarketingPreferencesDto

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface MarketingPreferencesApi {

    @GET("/api/sales/marketing/v1/{country}/qvc/users/emails/preferences")
    fun getMarketingPreferencesForUser(@Path("country") country: String, @Header("x-global-user-id") userId: String): Single<Any>

    @GET("/api/sales/marketing/v1/{country}/qvc/emails/preferences/preference-types")
    fun getMarketingPreferencesTypes(@Path("country") country: String): Single<List<Any>>

    /**
     * Named post but mapped to HTTP PUT, and the Response wrapper lets callers see the HTTP status
     * as well as the parsed body.
     */
    @PUT("/api/sales/marketing/v1/{country}/qvc/users/emails/preferences")
    fun postMarketingPreferences(@Path("country") country: String, @Body marketingPreferences: MarketingPreferencesDto): Single<Response<MarketingPreferencesDto>>

}
