/*
 * Exposes the Zeta listener factory and builds the ZetaAnalyticsService HTTP client with Retrofit.
 * The service sends through the injected OkHttpClient, converts JSON with the injected Gson,
 * adapts return types with RxJava3, and resolves every request against zetaServiceUrl.
 */
package app.analytics.modules

import analytics.events.AnalyticsEventListener
import analytics.events.ValidatingEventHandler
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory as CallAdapters
import retrofit2.converter.gson.GsonConverterFactory as GsonConverters
import app.zeta.ZetaEventListener
import com.google.gson.Gson
import com.evtetra.analytics.AnalyticsEventType
import com.evtetra.analytics.vendors.zeta.ZetaAnalyticsService
import com.evtetra.common.di.ApplicationScope
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object ZetaAnalyticsModule {

    @JvmStatic
    fun zetaDelegate(delegate: ZetaEventListener): AnalyticsEventListener = ValidatingEventHandler(delegate, AnalyticsEventType.ZETA_TRACKING)

    @JvmStatic
    fun zetaCoreMap(core: Map<AnalyticsEventType, AnalyticsEventListener>): Map<AnalyticsEventType, AnalyticsEventListener> = core

    /**
     * Retrofit.baseUrl throws IllegalArgumentException for an unparseable URL or one whose path
     * does not end in a slash, so a bad zetaServiceUrl fails when this provider runs, not at the
     * first request.
     */
    @ApplicationScope
    fun provideZetaService(
        zetaServiceUrl: String,
        httpClient: OkHttpClient,
        gson: Gson
    ): ZetaAnalyticsService = Retrofit.Builder()
        .baseUrl(zetaServiceUrl)
        .addConverterFactory(GsonConverters.create(gson))
        .addCallAdapterFactory(CallAdapters.create())
        .client(httpClient)
        .build()
        .create(ZetaAnalyticsService::class.java)
}
