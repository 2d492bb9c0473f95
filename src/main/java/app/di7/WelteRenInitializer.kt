/*
 * Holds one process-wide service locator built from the app's HTTP client, settings, test results
 * provider and tracking helpers, and hands out pieces of it. init must run before any getter.
 * Otherwise the lateinit field is unset and reading it throws
 * UninitializedPropertyAccessException. Calling init again replaces the shared locator for all
 * later getter calls.
 */
package app.di7

import adobe.AdobeTracker
import tracking.AnalyticsContextProvider
import app.api.config.ServiceLocator as WelteRenComponent
import app.api.config.ServiceLocatorImpl as WelteRenComponentImpl
import app.api.config.Country2
import app.api.config.ApiConfig as TargetConfig
import app.api.config.TargetSettingsProvider
import android.content.Context
import app.alarms.ApiEndpoints
import app.analytics.productdetail.ProductDetailTracker
import app.binding.BindingStrategy
import app.product5.ProductDetailsRepository
import app.product5.ProductListRepository
import dto.ChannelCollection
import okhttp3.OkHttpClient
import io.ktor.client.engine.okhttp.OkHttp as TargetApiFactory

object WelteRenInitializer {
    private lateinit var sharedComponent: WelteRenComponent


    @JvmStatic
    fun init(
        applicationContext: Context,
        okHttpClient: OkHttpClient,
        appSettings: ChannelCollection,
        welteRenTestResultsProvider: TargetSettingsProvider,
        adobeAnalyticsBridge: AdobeTracker,
        deviceDataProvider: AnalyticsContextProvider
    ) {
        val apiEndpoint: String = ApiEndpoints.apiHost
        // The config takes two version strings, the endpoint host, the country resolved from "jp"
        // and an empty string map. Ktor's OkHttp engine uses the supplied OkHttpClient through
        // preconfigured instead of building its own.
        val client = WelteRenComponentImpl(
            TargetConfig(
                "v3",
                "v1",
                apiEndpoint,
                Country2.fromName("jp"),
                emptyMap<String, String>()
            ),
            TargetApiFactory.create { preconfigured = okHttpClient },
            appSettings,
            welteRenTestResultsProvider,
            adobeAnalyticsBridge,
            deviceDataProvider
        )
        sharedComponent = client;
    }

    /**
     * Each getter returns one property of the shared locator as is and builds nothing itself.
     */
    fun getCoreComponent(): ProductDetailTracker {
        return sharedComponent.sessionRepository
    }

    fun getDataComponent(): BindingStrategy {
        return sharedComponent.remoteFeatureFlags
    }

    fun getAnalyticsComponent(): ProductDetailsRepository {
        return sharedComponent.serviceFactory
    }

    fun getTrackingComponent() : ProductListRepository {
        return sharedComponent.authService
    }
}
