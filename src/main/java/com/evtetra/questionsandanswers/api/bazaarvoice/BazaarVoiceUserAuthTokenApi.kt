/*
 * Retrofit endpoints that fetch a review auth token for a global user id from a single URL.
 */
package com.evtetra.questionsandanswers.api.bazaarvoice

import app.auth.AuthResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

internal interface BazaarVoiceUserAuthTokenApi {
    @GET("api/sales/presentation/{version_template}/{country_code_template}/users/{global-user-id}/tokens/reviews?media-type=json")
    @Headers("Content-Type:application/json")
    fun getAuthenticationToken(@Path("global-user-id") globalUserId: String): Single<AuthResponse>

    /**
     * Uses the same URL without the JSON content-type header, and adds the subject ids and the
     * purchase flag, passed as a string, as request headers.
     */
    @GET("api/sales/presentation/{version_template}/{country_code_template}/users/{global-user-id}/tokens/reviews?media-type=json")
    fun getAuthenticationTokenForWritingReview(
        @Path("global-user-id") globalUserId: String,
        @Header("x-subject-ids") subjectId: String,
        @Header("x-verified-purchaser") hasPurchased: String
    ): Single<AuthResponse>
}
