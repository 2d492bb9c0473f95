/*
 * Registers the SDK's shared dependencies with the Module base class: most through
 * provideModuleScoped, plus one provide alias that maps DebugUtils onto DebugUtilsImpl. Unnamed
 * get() calls resolve by the expected parameter type, and named ones ("BaseUrl",
 * "RequestTimeoutMillis", "DebugBuild") resolve by string key. The key is needed wherever several
 * values share a type such as String, Long or Boolean. The OkHttpClient is assembled from the
 * resolved DebugUtils and Logger, with a header interceptor built from appConfig.
 */
package com.raltetia.roktsdk.internal.di.singleton

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.raltetia.roktsdk.internal.requestutils.CloseRequestHandler
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler
import com.raltetia.roktsdk.internal.requestutils.EventRequestHandler
import com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler
import com.raltetia.roktsdk.internal.requestutils.InitRequestHandler
import com.raltetia.roktsdk.internal.requestutils.InitStatus
import com.raltetia.roktsdk.internal.requestutils.SchedulerProvider
import com.raltetia.roktsdk.internal.requestutils.SessionHandler
import com.raltetia.roktsdk.internal.util.AssetUtil
import com.raltetia.roktsdk.internal.util.DebugUtils
import com.raltetia.roktsdk.internal.util.DebugUtilsImpl
import com.raltetia.roktsdk.internal.util.FontManager
import com.raltetia.roktsdk.internal.util.Logger
import com.raltetia.roktsdk.internal.util.PreferenceUtil
import app.clock.TimeProvider
import com.raltetia.roktsdk.internal.util.Utils
import com.raltetia.roktsdk.internal.widget.ActivityObserver
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository
import app.di4.Module
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class AppModule(private val baseUrl: String, private val appConfig: RoktAppConfig) : Module() {

    companion object {
        /**
         * Kept in the companion object, so callers can reach it as AppModule.gson without going
         * through the container.
         */
        val gson = Gson()
    }

    init {
        // Requests for the DebugUtils interface are answered by looking up the DebugUtilsImpl
        // registration below, so both types come from that one provider.
        provide<DebugUtils> { get<DebugUtilsImpl>() }

        provideModuleScoped { DebugUtilsImpl() }

        provideModuleScoped<Context> { appConfig.application }

        provideModuleScoped("BaseUrl") { baseUrl }

        provideModuleScoped { appConfig }

        // Registered under a name because a bare Long could not be told apart. The diagnostics and
        // event handlers receive this 9-second value, while the OkHttp timeouts below stay at 30
        // seconds each.
        provideModuleScoped("RequestTimeoutMillis") { 9_000L }

        provideModuleScoped("DebugBuild") { false }

        // The flag is read back through its "DebugBuild" key, so with the value registered above
        // the Logger is always built with false.
        provideModuleScoped { get<Boolean>("DebugBuild").let { isDebugBuild -> Logger(isDebugBuild) } }

        // Both arguments resolve by the parameter types of provideNetworkClient: DebugUtils, then
        // Logger.
        provideModuleScoped { provideNetworkClient(get(), get()) }

        provideModuleScoped { ApplicationStateRepository() }
        provideModuleScoped { ActivityObserver(get()) }
        provideModuleScoped { SchedulerProvider() }
        provideModuleScoped { InitStatus() }
        provideModuleScoped { PreferenceUtil(get()) }

        provideModuleScoped { TimeProvider() }

        // The explicit type argument pins the second argument to the TimeProvider registered just
        // above.
        provideModuleScoped { SessionHandler(get(), get<TimeProvider>()) }

        provideModuleScoped {
            DiagnosticsRequestHandler(
                get(),
                get(),
                get("RequestTimeoutMillis"),
                get(),
                get<SessionHandler>()
            )
        }
        provideModuleScoped {
            EventRequestHandler(
                get(),
                get(),
                get("RequestTimeoutMillis"),
                get(),
                get(),
                get<SessionHandler>()
            )
        }
        provideModuleScoped {
            ExecuteRequestHandler(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get<SessionHandler>()
            )
        }

        provideModuleScoped {
            CloseRequestHandler(
                get(),
                get(),
                get(),
                get()
            )
        }

        provideModuleScoped {
            AssetUtil(get())
        }

        provideModuleScoped {
            FontManager(get(), get(), get(), get(), get(), get(), get(), get(), get())
        }

        provideModuleScoped {
            InitRequestHandler(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }

    /**
     * Each outgoing request is copied and tagged with JSON content headers plus OS, device,
     * package and locale metadata. Because addHeader appends, a header that the caller already set
     * is sent twice rather than replaced.
     */
    private fun getRequestHeaderInterceptor(logger: Logger): Interceptor {
        return Interceptor { chain ->
            logger.log("NETWORK", "LAUNCHING REQUEST")
            val original = chain.request()

            // add header params
            val builder = original.newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json")
                .addHeader("rokt-sdk-version", "4.10.0")
                .addHeader("rokt-os-type", "Android")
                .addHeader("rokt-os-version", Build.VERSION.RELEASE)
                .addHeader(
                    "rokt-device-model",
                    Utils.deviceName?.let { Utils.stripNonAscii(it) } ?: "N/A"
                )
                .addHeader("rokt-package-name", appConfig.clientPackageName)
                .addHeader("rokt-package-version", Utils.stripNonAscii(appConfig.appVersion))
                .addHeader("rokt-tag-id", appConfig.roktTagId)
                .addHeader("rokt-sdk-framework-type", getFrameworkType(appConfig.frameworkType))
                .addHeader(
                    "rokt-ui-locale",
                    appConfig.application.resources.configuration.locales[0].toString()
                )

            // Only the rebuilt copy continues down the chain, so the original request is never
            // sent.
            chain.proceed(builder.build())
        }
    }

    /**
     * Setting cache(null) turns off response caching. Each of the three timeouts is 30 seconds.
     */
    private fun provideNetworkClient(debugUtils: DebugUtils, logger: Logger): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .cache(null)
            .addInterceptor(getRequestHeaderInterceptor(logger))
        // OkHttp runs application interceptors in the order they were added. The debug
        // interceptors therefore run after the header interceptor and see the added headers.
        debugUtils.getNetworkInterceptors().forEach { interceptor ->
            okHttpClient.addInterceptor(interceptor)
        }
        return okHttpClient.build()
    }
}
