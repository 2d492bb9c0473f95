/*
 * Retrofit service where each GET takes its whole request URL as the argument; getContent returns
 * a deferred Call, while getReminders suspends until the bundle arrives.
 */
package com.evtetra.CyneRen

import retrofit2.http.GET
import retrofit2.http.Url
import cyneren.cache.ProgramDataBundle
import retrofit2.Call

interface ProgramDataApi {
    @GET
    fun getContent(@Url plateCodes: String): Call<ProgramDataBundle>
    @GET
    suspend fun getReminders(@Url jwt: String): ProgramDataBundle
}
