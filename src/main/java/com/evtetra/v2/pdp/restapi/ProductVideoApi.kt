/*
 * Declares a Retrofit GET endpoint that fetches the media data for one product spec as a
 * single-result RxJava stream parsed into ProductMediaData.
 */
package com.evtetra.v2.pdp.restapi

import io.reactivex.rxjava3.core.Single
import app.product.media.ProductMediaData

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface ProductVideoApi {

    @Headers("Content-Type:application/json")
    @GET("api/sales/broadcasting/v1/{country_code_template}/videos/product/{spec}?media-type=json")
    fun videosByProductAsSingle(@Path("spec") spec: String): Single<ProductMediaData>
}
