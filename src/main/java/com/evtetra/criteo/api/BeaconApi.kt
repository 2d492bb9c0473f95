package com.evtetra.criteo.api

import o11.j_2
import o11.o_2
import o11.y_2
import retrofit2.Call

interface BeaconApi {
    /**
     * Call<Void> means no response body is read; only the request's outcome matters.
     */
    @o_2
    fun beaconCall(
            @y_2 url: String,
            @j_2 params: MutableMap<String, String>
    ): Call<Void>
}
