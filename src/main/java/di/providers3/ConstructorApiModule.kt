package di.providers3

import io.constructor.data.remote.ConstructorApi
import retrofit2.Retrofit

/**
 * Builds the search vendor's behaviour-event service on the given Retrofit.
 */
object ConstructorApiModule {
    fun createConstructorApi(retrofit: Retrofit): ConstructorApi = retrofit.create(ConstructorApi::class.java)
}
