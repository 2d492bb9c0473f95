package di.providers3

import app.alarms.ApiEndpoints
import com.squareup.moshi.Moshi
import datasource.DataSource
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import preferences.PreferenceStore
import repository.Repository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Network module of the analytics component (analytics2.AppComponent): the Moshi instance its
 * search vendor client reads JSON with and the OkHttp dispatcher its HTTP client runs calls on.
 * Written from its callers, AnalyticsFactory, DispatcherFactory (the component holds one of each)
 * and DataSourceFactory; the HTTP client and Retrofit for OkHttpClientFactory and RetrofitFactory.
 */
object NetworkModule {

    fun createAnalytics(): Moshi = Moshi.Builder().build()

    fun createDispatcher(): Dispatcher = Dispatcher()

    fun createDataSource(preferenceStore: PreferenceStore, repository: Repository): DataSource =
        DataSource(preferenceStore, repository)

    /**
     * The vendor client's HTTP client: its calls run on the component's dispatcher. Nothing the
     * data source holds (a preference store and a repository, neither read anywhere) is stated to
     * shape the client, so it is not read.
     */
    fun createOkHttpClient(dispatcher: Dispatcher, dataSource: DataSource): OkHttpClient =
        OkHttpClient.Builder()
            .dispatcher(dispatcher)
            .build()

    /**
     * Retrofit for the vendor's ConstructorApi on the given client. No setting or file gives the
     * vendor's own address, so it goes to the API host the app points all its backends at
     * (ApiEndpoints.apiHost, as app.di7.NetworkModule's clients do); ConstructorApi's calls return
     * RxJava 3 Completables and decode no body (Moshi would be the converter for bodies, through
     * retrofit2's converter-moshi, which the build does not hold). The store is not read: nothing
     * says what it would give.
     */
    fun createRetrofit(okHttpClient: OkHttpClient, moshi: Moshi, preferenceStore: PreferenceStore): Retrofit =
        Retrofit.Builder()
            .baseUrl(ApiEndpoints.apiHost)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
}
