/*
 * Declares two read-only Retrofit calls that fetch a product and its notes by product number. Both
 * return bare Singles, which fail with HttpException on a non-2xx status.
 */
package com.evtetra.restapi

import com.evtetra.common.model.dto.cart.Product
import com.evtetra.common.model.dto.cart.ProductNote
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CheckoutProductApi {
    /**
     * Binds country_code_template from an argument, but leaves the version segment unbound. The
     * fixed query response-depth=full is part of the URL itself.
     */
    @GET("api/sales/presentation/{product_detail_api_version_template}/{country_code_template}/products/{productNumber}?response-depth=full")
    fun getProduct(@Path("country_code_template") countryCode: String,
        @Path("productNumber") productNumber: String): Single<Product>

    /**
     * With encoded = true, the type value is inserted without URL-encoding, so the caller must
     * pass it already encoded.
     */
    @GET("api/sales/presentation/{version_template}/{country_code_template}/products/{productNumber}/notes")
    fun getProductNotesByWarningCodeTypes(@Path("productNumber") productNumber: String,
        @Query(value = "type", encoded = true) warningCodeTypes: String): Single<List<ProductNote>>
}
