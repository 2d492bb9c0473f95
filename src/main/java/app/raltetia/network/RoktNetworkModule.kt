/*
 * Adds the data sources that sit on top of the base network module. A Rokt network data source is
 * built over the registered RoktApi, and a cache data source over CacheDataService and the base
 * module's Json. Each interface is bound to a module-scoped implementation registration, and the
 * implementations that do I/O take the dispatcher registered under the name "IO".
 */
package app.raltetia.network

import android.content.Context
import com.raltetia.network.RoktNetworkDataSource
import app.events5.AppConfig
import app.raltetia.cache.CacheDataService
import app.raltetia.cache.CacheDataSource
import app.raltetia.cache.CacheDataSourceImpl
import app.raltetia.cache.RoktNetworkDataSourceImpl
import kotlinx.coroutines.CoroutineDispatcher

internal class RoktNetworkModule(
    context: Context,
    appConfig: AppConfig,
    baseUrl: String,
    header: String
) : BaseNetworkModule(context, appConfig, baseUrl) {
    init {
        // Requests for the interface resolve to the RoktNetworkDataSourceImpl registration below.
        provide<RoktNetworkDataSource> { get(RoktNetworkDataSourceImpl::class.java) }
        provideModuleScoped<RoktNetworkDataSourceImpl>() {
            // Needs a CoroutineDispatcher registered under the name "IO" and the RoktApi provided
            // by the base module.
            RoktNetworkDataSourceImpl(
                ioDispatcher = get<CoroutineDispatcher>("IO"),
                roktApi = get(),
            )
        }
        provideModuleScoped<CacheDataService> {
            return@provideModuleScoped CacheDataService(
                context = context,
                ioDispatcher = get<CoroutineDispatcher>("IO")
            )
        }
        // Requests for the interface resolve to the CacheDataSourceImpl registration below.
        provide<CacheDataSource> { get(CacheDataSourceImpl::class.java) }
        provideModuleScoped<CacheDataSourceImpl> {
            return@provideModuleScoped CacheDataSourceImpl(
                cacheDataService = get(),
                json = get()
            )
        }
    }
}
