package di.providers3

import com.squareup.moshi.Moshi
import datasource.DataSource
import okhttp3.Dispatcher
import preferences.PreferenceStore
import repository.Repository

/**
 * Network module of the analytics component (analytics2.AppComponent): the Moshi instance its
 * search vendor client reads JSON with and the OkHttp dispatcher its HTTP client runs calls on.
 * Written from its callers, AnalyticsFactory, DispatcherFactory (the component holds one of each)
 * and DataSourceFactory.
 */
object NetworkModule {

    fun createAnalytics(): Moshi = Moshi.Builder().build()

    fun createDispatcher(): Dispatcher = Dispatcher()

    fun createDataSource(preferenceStore: PreferenceStore, repository: Repository): DataSource =
        DataSource(preferenceStore, repository)
}
