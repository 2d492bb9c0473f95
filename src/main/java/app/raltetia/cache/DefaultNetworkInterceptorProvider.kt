package app.raltetia.cache

import okhttp3.Interceptor

/**
 * Default implementation of NetworkInterceptorProvider that returns no interceptors.
 */
class DefaultNetworkInterceptorProvider : NetworkInterceptorProvider {
    /**
     * A new list is returned on each read; it is always empty.
     */
    override val networkInterceptors: List<Interceptor>
        get() = emptyList()
}
