package app.constructor

import io.constructor.data.remote.ConstructorApi
import io.reactivex.rxjava3.core.Completable
import kq0.v_2

class SearchTracker(
    private val constructorApi: ConstructorApi,
    private val moshi: v_2,
) {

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
