/*
 * Retrofit call that PUTs a billing preferences request for the given global user id, completing
 * on success and ignoring any response body.
 */
package com.evtetra.zalvivan.api

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path
import wq.ZalviVanRequest

interface ZalviVanApi {

    @PUT("api/sales/presentation/{version_template}/{country_code_template}/users/{global-user-id}/preferences/billing")
    fun postZalviVan(
        @Path("global-user-id") globalUserId: String,
        @Body body: ZalviVanRequest
    ): Completable
}
