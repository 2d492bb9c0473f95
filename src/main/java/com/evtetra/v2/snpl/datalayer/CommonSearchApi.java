/*
 * Declares Retrofit calls to the product search service for a country: brand refinement values,
 * refined result pages and typeahead. Each returns a Call of CssResponse that the caller must
 * execute or enqueue. navigationState and queryMap are marked encoded, so Retrofit inserts them as
 * given without percent-encoding, and callers must pass text that is already encoded.
 */
package com.evtetra.v2.snpl.datalayer;

import com.evtetra.v2.snpl.datalayer.dto.CssResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import retrofit2.Call;

/**
 * Retrofit search endpoints. The v4 methods are the plain variants. The v5 SoldeLio variants
 * add a headers map, and refinement also adds facet values.
 */
public interface CommonSearchApi {
    /**
     * The fixed exmsp=brand query is part of the URL template, and the queryMap entries are
     * appended after it.
     */
    @GET("api/product/v4/{country}/search/refinement/{navigationState}?exmsp=brand")
    Call<CssResponse> getBrands(@Path(value = "navigationState", encoded = true) String navigationState, @Path("country") String country, @QueryMap(encoded = true) Map<String, String> queryMap);

    @GET("api/product/v5/{country}/search/refinement/{navigationState}?exmsp=brand")
    Call<CssResponse> getBrandsForSoldeLio(@HeaderMap Map<String, String> headers, @Path(value = "navigationState", encoded = true) String navigationState, @Path("country") String country, @QueryMap(encoded = true) Map<String, String> queryMap);

    /**
     * limit and offset are plain query values: limit 24 with offset 48 adds limit=24&offset=48 to
     * the request. localize is sent as true or false.
     */
    @GET("api/product/v4/{country}/search/{navigationState}")
    Call<CssResponse> refine(@Path(value = "navigationState", encoded = true) String navigationState, @Path("country") String country, @QueryMap(encoded = true) Map<String, String> queryMap, @Query("limit") int limit, @Query("offset") int offset, @Query("localize") boolean localize);

    /**
     * Each entry in facets becomes its own facet= parameter, inserted already encoded, and an
     * empty list adds none.
     */
    @GET("api/product/v5/{country}/search/{navigationState}")
    Call<CssResponse> refineForSoldeLio(@HeaderMap Map<String, String> headers, @Path(value = "navigationState", encoded = true) String navigationState, @Path("country") String country, @QueryMap(encoded = true) Map<String, String> queryMap, @Query(encoded = true, value = "facet") List<String> facets, @Query("limit") int limit, @Query("offset") int offset, @Query("localize") boolean localize);

    @GET("api/product/v4/{country}/search/typeahead")
    Call<CssResponse> typeaheadSearchFor(@Path("country") String country, @QueryMap(encoded = true) Map<String, String> queryMap, @Query("localize") boolean localize);

    @GET("api/product/v5/{country}/search/typeahead")
    Call<CssResponse> typeaheadSearchForSoldeLio(@HeaderMap Map<String, String> headers, @Path("country") String country, @QueryMap(encoded = true) Map<String, String> queryMap, @Query("localize") boolean localize);
}
