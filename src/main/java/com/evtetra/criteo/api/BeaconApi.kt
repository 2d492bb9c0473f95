/*
 * Retrofit interface that POSTs to a caller-given URL with caller-supplied headers and expects no
 * response body.
 */
package com.evtetra.criteo.api

import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import retrofit2.Call

interface BeaconApi {
    @POST
    fun beaconCall(
            @Url url: String,
            @HeaderMap params: MutableMap<String, String>
    ): Call<Void>
}
