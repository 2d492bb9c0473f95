package app.interceptor

import app.alarms.ApiEndpoints
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Selects the configured API host for requests built against the placeholder base URL: the
 * scheme, host and port of ApiEndpoints.apiHost (read on every request, so a changed host applies
 * at once) replace the placeholder's; path and query stay. Other requests go on unchanged.
 */
class ConfigSelectorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val configured = ApiEndpoints.apiHost.toHttpUrlOrNull()
        if (request.url.host != PLACEHOLDER_HOST || configured == null) {
            return chain.proceed(request)
        }
        val url = request.url.newBuilder()
            .scheme(configured.scheme)
            .host(configured.host)
            .port(configured.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        const val PLACEHOLDER_HOST = "will.be.modified.example"
    }
}
