package app.constructor

import io.constructor.data.remote.ConstructorApi
import iu0.b_2
import com.squareup.moshi.Moshi

class SearchTracker(
    private val constructorApi: ConstructorApi,
    private val moshi: Moshi,
) {

    fun trackAutocompleteSelect(
        term: String,
        params: Array<Pair<String, String>>,
        encodedParams: Array<Pair<String, String>>,
    ): b_2 =
        constructorApi.trackAutocompleteSelect(
            term = term,
            params = params.toMap(),
            encodedParams = encodedParams.toMap(),
        )

    fun trackSearchSubmit(
        term: String,
        params: Array<Pair<String, String>>,
        encodedParams: Array<Pair<String, String>>,
    ): b_2 {
        return constructorApi.trackSearchSubmit(
            term = term,
            params = params.toMap(),
            encodedParams = encodedParams.toMap(),
        )
    }

    fun trackSessionStart(params: Array<Pair<String, String>>): b_2 {
        return constructorApi.trackSessionStart(params.toMap())
    }
}
