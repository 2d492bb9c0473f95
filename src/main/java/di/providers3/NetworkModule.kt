package di.providers3

import com.squareup.moshi.Moshi
import okhttp3.Dispatcher

/**
 * Network module of the analytics component (analytics2.AppComponent): the Moshi instance its
 * search vendor client reads JSON with and the OkHttp dispatcher its HTTP client runs calls on.
 * Written from its callers, AnalyticsFactory and DispatcherFactory (the component holds one of each).
 */
object NetworkModule {

    fun createAnalytics(): Moshi = Moshi.Builder().build()

    fun createDispatcher(): Dispatcher = Dispatcher()
}
