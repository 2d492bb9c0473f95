/*
 * Adds JSON and client-identification headers to every outgoing OkHttp request. intercept copies
 * the request through newBuilder, fills in values from AppConfig and the locale given at
 * construction, then passes the rebuilt request to chain.proceed so the added headers reach later
 * interceptors and the network.
 */
package app.raltetia.cache

import app.events5.AppConfig
import app.raltetia.support.StringUtils2
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

internal class HeaderInterceptor(
    private val appConfig: AppConfig,
    private val locale: String
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        // addHeader appends rather than replaces, so if the original request already carries one
        // of these names, it ends up with both values.
        builder.addHeader("Accept", "application/json")
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("rokt-sdk-version", appConfig.roktSdkVersion)
        builder.addHeader("rokt-layout-schema-version", appConfig.dcuiVersion)
        builder.addHeader("rokt-os-type", "Android")
        builder.addHeader("rokt-os-version", appConfig.osVersion)
        // OkHttp throws on header values with characters outside printable ASCII, so the free-text
        // device name and app version are filtered first.
        builder.addHeader("rokt-device-model", with(StringUtils2) { appConfig.deviceName.filterAscii() })
        builder.addHeader("rokt-package-name", appConfig.clientPackageName)
        builder.addHeader("rokt-package-version", with(StringUtils2) { appConfig.appVersion.filterAscii() })
        builder.addHeader("rokt-tag-id", appConfig.roktTagId)
        builder.addHeader("rokt-sdk-framework-type", appConfig.frameworkType)

        // The two mParticle headers are sent only when their values are set; otherwise the request
        // omits them.
        appConfig.mParticleSdkVersion?.let { builder.addHeader("rokt-mparticle-sdk-version", it) }
        appConfig.mParticleKitVersion?.let { builder.addHeader("rokt-mparticle-kit-version", it) }
        builder.addHeader("rokt-ui-locale", locale)
        val request = builder.build()
        return chain.proceed(request)
    }
}
