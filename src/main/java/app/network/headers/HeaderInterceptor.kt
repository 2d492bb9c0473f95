/*
 * Adds every common header to each outgoing request before passing the request on down the OkHttp
 * chain.
 */
package app.network.headers

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(private val commonNonTransactionalApiHeadersProvider: CommonHeadersProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder: Request.Builder = originalRequest.newBuilder()
        for (entry in commonNonTransactionalApiHeadersProvider.getHeaders().entries) {
            // addHeader appends, so a header of the same name already on the request is kept
            // alongside it.
            requestBuilder.addHeader(entry.key, entry.value)
        }
        return chain.proceed(requestBuilder.build())
    }
}
