/*
 * Declares the suspend operations the network layer exposes to the SDK: fetching init data and
 * experiences, posting diagnostics, timings and events with optional session identifiers, checking
 * an icons URL and downloading a font body. Implementations must be called from a coroutine.
 */
package com.raltetia.network

import app.network.diagnostic.NetworkDiagnosticRequest
import network.event.NetworkEventRequest
import network.model.Experience
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Url
import app.network.api.LayoutRequest as ExperienceRequest
import app.network.api.InitResponse
import timingsmodel.TimingsRequest

interface RoktNetworkDataSource {
    suspend fun init(): InitResponse
    /**
     * Returns the parsed Experience directly, unlike RoktApi.experience, which returns a Response
     * wrapper that an implementation has to unwrap.
     */
    suspend fun experience(layoutRequest: ExperienceRequest, sessionId: String?): Experience
    suspend fun postDiagnostics(diagnosticRequest: NetworkDiagnosticRequest, sessionId: String?)
    suspend fun getRoktIcons(@Url roktIconsUrl: String): Response<Void>
    suspend fun getCustomFont(@Url customFontUrl: String): ResponseBody
    suspend fun postTimings(
        timingsRequest: TimingsRequest,
        sessionId: String?,
        pageId: String?,
        pageInstanceGuid: String?
    )
    suspend fun postEvents(eventRequests: List<NetworkEventRequest>, sessionId: String?)
}
