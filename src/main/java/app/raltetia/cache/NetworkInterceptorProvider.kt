/*
 * Exposes a read-only list of OkHttp interceptors through one property.
 */
package app.raltetia.cache

import okhttp3.Interceptor

interface NetworkInterceptorProvider {
    val networkInterceptors: List<Interceptor>
}
