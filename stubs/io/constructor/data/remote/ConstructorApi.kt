/*
 * Stand-in for the Constructor.io Android client's ConstructorApi (the SDK is not served here): a
 * Retrofit service of its own for the three behaviour events the app sends (an autocomplete suggestion
 * chosen, a search submitted, a session started). Retrofit sends them to the base address the app
 * builds its Retrofit with; the paths are this stand-in's own; the parameters go as query parameters, the encoded ones as given.
 */
package io.constructor.data.remote

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ConstructorApi {

    @GET("events/autocomplete-select/{term}")
    fun trackAutocompleteSelect(
        @Path("term") term: String,
        @QueryMap params: Map<String, String>,
        @QueryMap(encoded = true) encodedParams: Map<String, String>,
    ): Completable

    @GET("events/search-submit/{term}")
    fun trackSearchSubmit(
        @Path("term") term: String,
        @QueryMap params: Map<String, String>,
        @QueryMap(encoded = true) encodedParams: Map<String, String>,
    ): Completable

    @GET("events/session-start")
    fun trackSessionStart(@QueryMap params: Map<String, String>): Completable
}
