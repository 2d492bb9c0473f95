/*
 * Declares a call that subscribes to promotional email and a call that reads a user's preferences.
 * Both return bare Singles, which fail with HttpException on a non-2xx status.
 */
package com.evtetra.restapi

import com.evtetra.common.model.dto.promotionalemailoptin.PromotionalEmailOptInDto
import com.evtetra.common.model.dto.promotionalemailoptin.PromotionalEmailRequestDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PromotionalEmailOptInApi {

    /**
     * The leading slash resolves the path from the host root. The country segment is bound from
     * the argument, and the reply is decoded as a String.
     */
    @POST("/api/sales/marketing/v1/{country}/qvc/internal/capture-preferences/email")
    fun subscribeToPromotionalEmailApi(@Path("country") country: String,
        @Body promotionalEmailRequest: PromotionalEmailRequestDto): Single<String>

    /**
     * A relative path with only globalUserId bound. It decodes a PromotionalEmailOptInDto.
     */
    @GET("api/sales/presentation/{version_template}/{country_code_template}/users/{globalUserId}/preferences")
    fun getPromotionalEmailOptInApi(@Path("globalUserId") globalUserId: String): Single<PromotionalEmailOptInDto>
}
