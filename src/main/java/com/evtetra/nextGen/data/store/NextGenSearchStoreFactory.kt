/*
 * Hands out one shared NextGenSearchStore from two entry points. create builds it with services
 * from ServicesFactory on the first call and returns the same instance afterwards.
 * createPreviewStore builds it from preview defaults and can replace it when recreate is true.
 * Both lock on this object, so concurrent callers never construct two stores at once.
 */
package com.evtetra.nextGen.data.store

import android.content.Context
import com.evtetra.integratedexperience.core.services.IServices
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.store.DefaultMiddleware
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcherStub
import com.evtetra.integratedexperience.network.services.PreviewServices
import com.evtetra.integratedexperience.network.services.ServicesFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object NextGenSearchStoreFactory {

    /**
     * Shared by both factory methods. A preview store created first is also what create returns
     * later, and the reverse holds too.
     */
    private lateinit var instance: NextGenSearchStore

    fun create(
        context: Context,
        customerProfile: CustomerProfile,
        appDatabase: AppDatabase,
        environmentDto: IEEnvironmentDTO,
        analyticsDispatcher: AnalyticsDispatcher,
    ): NextGenSearchStore {
        // Arguments after the first successful build are ignored. The store keeps the profile,
        // database, environment and dispatcher of whichever call built it.
        synchronized(this) {
            if (!::instance.isInitialized) {
                instance = NextGenSearchStore(
                    initialState = NextGenSearchState(),
                    middlewares = listOf(DefaultMiddleware()),
                    reducers = listOf(NextGenSearchReducer),
                    services = ServicesFactory.create(customerProfile, environmentDto, context),
                    appDatabase = appDatabase,
                    environmentDto = environmentDto,
                    analyticsDispatcher = analyticsDispatcher
                )
            }

            return instance
        }
    }

    fun createPreviewStore(
        context: Context,
        services: IServices = PreviewServices(),
        appDatabase: AppDatabase = AppDatabase.getInMemoryInstance(context),
        recreate: Boolean = false,
        analyticsDispatcher: AnalyticsDispatcher = AnalyticsDispatcherStub(),
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): NextGenSearchStore {
        synchronized(this) {
            // recreate = true throws away the shared store and builds a new one, which also
            // replaces what later create calls return.
            if (!::instance.isInitialized || recreate) {
                instance = NextGenSearchStore(
                    initialState = NextGenSearchState(),
                    middlewares = listOf(DefaultMiddleware(dispatcher)),
                    reducers = listOf(NextGenSearchReducer),
                    services = services,
                    appDatabase = appDatabase,
                    environmentDto = IEEnvironmentDTO(),
                    analyticsDispatcher = analyticsDispatcher
                )
            }

            return instance
        }
    }
}
