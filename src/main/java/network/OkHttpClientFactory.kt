/*
 * Supplies OkHttpClient builders with a 10-second connect timeout and 15-second write and read
 * timeouts.
 */
package network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object OkHttpClientFactory {

    /**
     * Each call returns a new builder, so settings one caller adds do not affect other callers.
     */
    fun newClientBuilder(): OkHttpClient.Builder = OkHttpClient
        .Builder()
        .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)

    private const val CONNECTION_TIMEOUT = 10L
    private const val WRITE_TIMEOUT = 15L
    private const val READ_TIMEOUT = 15L
}
