package com.evtetra.analytics.vendors.zeta

import o11.f_2
import o11.u_2
import retrofit2.Call

interface ZetaAnalyticsService {

    /**
     * Every analytics field travels as a query parameter on this path.
     */
    @f_2("static/__zd.gif")
    fun sendAnalyticsData(@u_2 queryMap: Map<String, @JvmSuppressWildcards String>): Call<Void>
}
