/*
 * Declares a Retrofit GET whose path takes distributor, language and manufacturer values; the
 * Single emits the raw Response, so callers check its status and body themselves.
 */
package com.evtetra.v2.pdp.solbelio.restapi

import app.brimevex.SolbelioDto
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface SolbelioAPI {
    @GET("/delivery/webcall/match/{distributorId}/{languageId}/ean/{manufacturerId}")
    fun getSolbelioProductId(
        @Path("distributorId") distributorId: Int,
        @Path("languageId") languageId: String,
        @Path("manufacturerId") manufacturerId: String
    ): Single<Response<SolbelioDto>>
}
