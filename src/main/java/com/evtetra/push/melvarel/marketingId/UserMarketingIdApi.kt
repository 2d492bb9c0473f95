/*
 * Retrofit endpoint that posts a marketing-id body as JSON to a path chosen by country; the Single
 * emits the response body untyped.
 */
package com.evtetra.push.melvarel.marketingId

import io.reactivex.rxjava3.core.Single
import marketing.MarketingIdBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface UserMarketingIdApi {
    @POST("/api/sales/marketing/v1/{country}/qvc/emails/preferences/marketingId")
    @Headers("Content-Type:application/json")
    fun marketingId(@Path("country") country: String, @Body marketingIdBody: MarketingIdBody): Single<Any>
}
