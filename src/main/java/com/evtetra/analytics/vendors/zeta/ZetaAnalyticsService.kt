/*
 * Retrofit endpoint that sends analytics data as the query parameters of a GET request for a GIF.
 */
package com.evtetra.analytics.vendors.zeta

import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.Call

interface ZetaAnalyticsService {

    @GET("static/__zd.gif")
    fun sendAnalyticsData(@QueryMap queryMap: Map<String, @JvmSuppressWildcards String>): Call<Void>
}
