/*
 * Forwards search tracking events to ConstructorApi, converting each array of key/value pairs to a
 * map first. Each method returns the API's Completable as is.
 */
package app.constructor

import io.constructor.data.remote.ConstructorApi
import io.reactivex.rxjava3.core.Completable
import com.squareup.moshi.Moshi

class SearchTracker(
    private val constructorApi: ConstructorApi,
    private val moshi: Moshi,
) {

    /**
     * Array.toMap keeps the last value for a repeated key, so duplicate pairs in params or
     * encodedParams collapse to one entry.
     */
    fun trackAutocompleteSelect(
        term: String,
        params: Array<Pair<String, String>>,
        encodedParams: Array<Pair<String, String>>,
    ): Completable =
        constructorApi.trackAutocompleteSelect(
            term = term,
            params = params.toMap(),
            encodedParams = encodedParams.toMap(),
        )

    fun trackSearchSubmit(
        term: String,
        params: Array<Pair<String, String>>,
        encodedParams: Array<Pair<String, String>>,
    ): Completable {
        return constructorApi.trackSearchSubmit(
            term = term,
            params = params.toMap(),
            encodedParams = encodedParams.toMap(),
        )
    }

    fun trackSessionStart(params: Array<Pair<String, String>>): Completable {
        return constructorApi.trackSessionStart(params.toMap())
    }
}
