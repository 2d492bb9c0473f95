/*
 * Retrofit declarations for product detail, product videos and related products, each returning a
 * Call that the caller executes or enqueues. The country fills the first path placeholder and the
 * product identifier fills the last segment.
 */
package com.evtetra.restapi;

import com.evtetra.model.relateditems.RelatedItems;

import app.product.media.ProductMediaData;
import app.product3.Product2;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Call;

public interface APITransactions {
    /**
     * encoded = true inserts productNumber without percent-encoding, so it must already be
     * URL-safe. A null responseDepth leaves that query parameter out.
     */
    @GET("sales/presentation/v3/{country}/products/{spec}")
    @Headers("Content-Type:application/json")
    Call<Product2> productDetail(@Path("country") String country, @Path(value = "spec", encoded = true) String productNumber, @Query("response-depth") String responseDepth);

    @GET("sales/broadcasting/v1/{country}/videos/product/{spec}?media-type=json")
    @Headers("Content-Type:application/json")
    Call<ProductMediaData> videosByProduct(@Path("country") String country, @Path("spec") String spec);

    @GET("sales/execution/v1/{country}/related-products/product/{number}?media-type=json")
    @Headers("Content-Type:application/json")
    Call<RelatedItems> fetchRelatedItemsByProductNumber(@Path("country") String country, @Path("number") String number);

}
