/*
 * Retrofit definition that POSTs a protobuf byte payload to a URL given per call, with the SAS
 * token as the Authorization header. The response body is ignored.
 */
package com.evtetra.integratedexperience.core.services

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface EventHubService {

    @POST
    @Headers("Content-Type: application/x-protobuf")
    fun sendEventHubAction(
        @Url url: String,
        @Header("Authorization") sasToken: String,
        @Body payload: ByteArray
    ): Call<Void>
}
