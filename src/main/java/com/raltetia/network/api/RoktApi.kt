/*
 * Retrofit service interface that maps each remote call to an HTTP method and path relative to the
 * client's base URL, with the implementation generated by Retrofit at runtime. Session, page and
 * page-instance identifiers travel as request headers, and Retrofit leaves out a header whose
 * argument is null. Icons and fonts take a full URL per call instead of a fixed path.
 */
package com.raltetia.network.api

import app.network.diagnostic.NetworkDiagnosticRequest
import network.event.NetworkEventRequest
import network.model.Experience
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url
import app.network.api.LayoutRequest as ExperienceRequest
import app.network.api.InitResponse
import timingsmodel.TimingsRequest

internal interface RoktApi {
    @GET("v1/init")
    suspend fun init(): InitResponse

    @POST("v1/experiences")
    suspend fun experience(@Header("rokt-session-id") sessionId: String?, @Body layoutRequest: ExperienceRequest): Response<Experience>

    @POST("v1/diagnostics")
    suspend fun postDiagnostics(@Header("rokt-session-id") sessionId: String?, @Body diagnosticRequest: NetworkDiagnosticRequest)

    /**
     * A HEAD request returns headers only, so the body type is Void and the call mainly reports
     * whether the URL answers.
     */
    @HEAD
    suspend fun getRoktIcons(@Url roktIconsUrl: String): Response<Void>

    @Streaming
    @GET
    suspend fun getCustomFont(@Url customFontUrl: String): ResponseBody

    @POST("v1/timings")
    @Headers("rokt-integration-type: msdk")
    suspend fun postTimings(
        @Header("rokt-session-id") sessionId: String?,
        @Header("rokt-page-id") pageId: String?,
        @Header("rokt-page-instance-guid") pageInstanceGuid: String?,
        @Body timingsRequest: TimingsRequest
    )

    @POST("v2/events")
    suspend fun postEvents(@Header("rokt-session-id") sessionId: String?, @Body eventRequests: List<NetworkEventRequest>)
}
