/*
 * Sends one serialized EventHub metrics event through Retrofit to a caller-supplied URL,
 * authorized with a SAS token. The HTTP outcome comes back as a Result, and exceptions are caught
 * rather than thrown.
 */
package com.evtetra.integratedexperience.network.services

import com.evtetra.integratedexperience.core.services.EventHubNetworkService
import com.evtetra.integratedexperience.core.services.EventHubService
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.network.converters.ByteArrayConverter
import com.evtetra.nextGen.recommendation.EventHub
import retrofit2.Retrofit

class EventHubServiceImpl() : EventHubNetworkService {
    /**
     * Retrofit's build() requires a base URL; each send passes its own url argument to the service
     * method.
     */
    private val retrofitClient = Retrofit.Builder()
        .baseUrl("https://localhost/")
        .addConverterFactory(ByteArrayConverter())
        .build()

    /**
     * Lazy instance of the client retrofit service that allows us to query EventHub server
     */
    private val eventHubService: EventHubService by lazy {
        retrofitClient.create(EventHubService::class.java)
    }

    override fun sendEventHubAction(
        url: String,
        sasToken: String,
        action: EventHub.MetricsEventBase
    ): Result<Unit> =
        try {
            // The event goes out as the raw bytes from toByteArray, which the registered
            // ByteArrayConverter factory handles.
            val call = eventHubService.sendEventHubAction(url, sasToken, action.toByteArray())
            // execute runs the call synchronously, blocking the calling thread until the response
            // arrives.
            val response = call.execute()
            if (response.isSuccessful) {
                Result.Success(Unit)
            } else {
                // Any unsuccessful status becomes an error whose message is the raw error-body
                // text.
                Result.Error(Exception(response.errorBody()!!.string()))
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
}
