package com.evtetra.CyneRen

import http.LinkFactory
import ui.ProductOptions
import cyneren.cache.ProgramDataBundle
import retrofit2.Call

/**
 * Retrofit service; getContent returns a Call the caller must execute, while getReminders suspends
 * and returns the body directly.
 */
interface ProgramDataApi {
    @LinkFactory
    fun getContent(@ProductOptions plateCodes: String): Call<ProgramDataBundle>
    @LinkFactory
    suspend fun getReminders(@ProductOptions jwt: String): ProgramDataBundle
}
