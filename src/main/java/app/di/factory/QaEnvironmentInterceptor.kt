package app.di.factory

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * An Interceptor that adds headers to the request for the QA environment.
 * @constructor Creates an instance of the QA environment interceptor.
 */
class QaEnvironmentInterceptor(
    private val qaEnvironmentHeadersProvider: QaEnvironmentHeadersProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Every request is rebuilt with the configured headers; when the map is empty it goes out
        // unchanged.
        val request: Request = chain.request().let { request ->
            val newRequest: Request.Builder = request.newBuilder()
            // addHeader appends rather than replaces, so existing headers with the same name are
            // kept.
            qaEnvironmentHeadersProvider.getHeaders().forEach { (name, value) ->
                newRequest.addHeader(name, value)
            }
            newRequest.build()
        }
        return chain.proceed(request)
    }
}
