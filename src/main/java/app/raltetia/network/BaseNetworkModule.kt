/*
 * Registers the networking pieces for RoktApi in a DI module: a lenient Json, a header
 * interceptor, one OkHttpClient and a Retrofit-built RoktApi. Each provider in init resolves its
 * inputs through get(). The client is built from the registered HeaderInterceptor and
 * NetworkInterceptorProvider, and RoktApi from the registered Json and client plus the constructor
 * baseUrl. Subclasses add their own providers in their own init blocks, which run after this one.
 */
package app.raltetia.network

import android.content.Context
import android.net.TrafficStats
import com.raltetia.network.api.RoktApi
import app.events5.AppConfig
import app.raltetia.cache.DefaultNetworkInterceptorProvider
import app.raltetia.cache.HeaderInterceptor
import app.raltetia.cache.NetworkInterceptorProvider
import app.di4.Module
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit

internal abstract class BaseNetworkModule(
    private val context: Context,
    private val appConfig: AppConfig,
    private val baseUrl: String
) : Module() {

    private fun resolveLocale(): String {
        // Takes the first locale in the device configuration, formatted by Locale.toString, for
        // example en_US.
        return context.resources.configuration.locales[0].toString()
    }

    // Tags the socket traffic of each request so it can be attributed in network statistics
    private fun createStatsInterceptor(): Interceptor {
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // The tag is set before proceed and cleared in finally, so the thread is left
                // untagged even when the request throws.
                return try {
                    TrafficStats.setThreadStatsTag(0xBEEF)
                    chain.proceed(chain.request())
                } finally {
                    TrafficStats.clearThreadStatsTag()
                }
            }
        }
    }

    private fun buildOkHttpClient(
        debugUtils: NetworkInterceptorProvider,
        roktHeadersNetworkInterceptor: HeaderInterceptor,
    ): OkHttpClient {
        // All three timeouts are 30 seconds and no HTTP cache is used. Interceptors run in the
        // order added: headers first, then stats tagging, then the provider's interceptors in list
        // order.
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .cache(null) // disables caching
            .addInterceptor(roktHeadersNetworkInterceptor)
            .addInterceptor(createStatsInterceptor())
            .apply {
                debugUtils.networkInterceptors.forEach { element ->
                    addInterceptor(element)
                }
            }
            .build()
    }

    private fun buildRoktApi(
        json: Json,
        okHttpClient: OkHttpClient,
        baseUrl: String
    ): RoktApi {
        // Bodies are converted by kotlinx.serialization with the given Json. requireNotNull throws
        // IllegalArgumentException if the media type string fails to parse.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(
                json.asConverterFactory(
                    requireNotNull(
                        "application/json".toMediaTypeOrNull()
                    )
                )
            )
            .build()
            .create(RoktApi::class.java)
    }

    init {
        provideModuleScoped<Json> {
            Json {
                // Keys that have no matching property are skipped instead of failing decoding.
                ignoreUnknownKeys = true
            }
        }
        // The interface resolves through the DefaultNetworkInterceptorProvider registration below
        // rather than building its own instance.
        provide<NetworkInterceptorProvider> { get(DefaultNetworkInterceptorProvider::class.java) }
        provideModuleScoped<DefaultNetworkInterceptorProvider> {
            DefaultNetworkInterceptorProvider()
        }
        provideModuleScoped<HeaderInterceptor> {
            // Header interceptor gets the app config and the locale string from resolveLocale.
            HeaderInterceptor(appConfig = appConfig, locale = resolveLocale())
        }
        provideModuleScoped<OkHttpClient> {
            buildOkHttpClient(
                debugUtils = get(),
                roktHeadersNetworkInterceptor = get()
            )
        }
        provideModuleScoped<RoktApi> {
            buildRoktApi(
                json = get(),
                okHttpClient = get(),
                baseUrl = baseUrl
            )
        }
    }
}
