/*
 * Declares Retrofit endpoints that load product detail, recommendation lists and related items,
 * each returning an RxJava Single. Product detail uses the same URL in two forms: one wrapped in
 * Response for status checks and one that yields the Product body directly.
 */
package com.evtetra.network.productdetail

import app.product3.Product2 as Product

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import retrofit2.Response

import com.evtetra.model.relateditems.RelatedItems as RelatedProducts

interface ProductDetailsApi {

    /**
     * Because spec is marked encoded = true, Retrofit inserts it without percent-encoding, so
     * callers must pass it already encoded.
     */
    @GET("api/sales/presentation/{product_detail_api_version_template}/{country}/products/{spec}")
    fun productDetail(@Path("country") country: String, @Path(
        value = "spec",
        encoded = true
    ) spec: String, @Query("response-depth") responseDepth: String): Single<Response<Product>>

    @GET("api/sales/presentation/{product_detail_api_version_template}/{country}/products/{spec}")
    fun productDetailBody(@Path("country") country: String, @Path(
        value = "spec",
        encoded = true
    ) spec: String, @Query("response-depth") responseDepth: String): Single<Product>

    /**
     * The result type is Any, so callers must cast or convert it themselves.
     */
    @GET("api/sales/presentation/v3/{country_code_template}/products/list/{spec}")
    fun productRecommendations(@Path(
        value = "spec",
        encoded = true
    ) spec: String, @Query("response-depth") responseDepth: String): Single<Any>

    /**
     * The path segment is named number while the Kotlin parameter is sku, and media-type=json is
     * fixed in the URL.
     */
    @GET("api/sales/execution/v1/{country_code_template}/related-products/product/{number}?media-type=json")
    fun fetchRelatedItemsByProductNumber(@Path("number") sku: String): Single<RelatedProducts>

}
