/*
 * Keeps one shared LiveStreamStore in a lateinit field and hands it out from two builders, each
 * locking on the factory object. create builds the store with the real services once and
 * afterwards returns that instance whatever arguments are passed. createPreviewStore defaults to
 * preview services, an in-memory database and a stub analytics dispatcher, and replaces the
 * instance when recreate is true, so both builders always return whichever store was last built.
 */
package com.evtetra.integratedexperience.store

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

object LiveStreamStoreFactory {
    private lateinit var instance: LiveStreamStore

    fun create(
        context: Context,
        customerProfile: CustomerProfile,
        appDatabase: AppDatabase,
        environmentDto: IEEnvironmentDTO,
        analyticsDispatcher: AnalyticsDispatcher,
    ): LiveStreamStore {
        synchronized(this) {
            // Checking isInitialized on the property reference tests the lateinit field without
            // throwing; the first caller's context, profile and environment decide the services
            // for all later callers.
            if (!LiveStreamStoreFactory::instance.isInitialized) {
                instance = LiveStreamStore(
                    initialState = LiveStreamState(),
                    middlewares = listOf(DefaultMiddleware()),
                    reducers = listOf(LiveStreamReducer),
                    services = ServicesFactory.create(
                        environmentDto = environmentDto,
                        context = context,
                        customerProfile = customerProfile,
                    ),
                    appDatabase = appDatabase,
                    environmentDto = environmentDto,
                    analyticsDispatcher = analyticsDispatcher,
                )
            }
            return instance
        }
    }

    /**
     * This used for preview store
     */
    fun createPreviewStore(
        context: Context,
        services: IServices = PreviewServices(),
        appDatabase: AppDatabase = AppDatabase.getInMemoryInstance(context),
        recreate: Boolean = false,
        analyticsDispatcher: AnalyticsDispatcher = AnalyticsDispatcherStub(),
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
    ): LiveStreamStore {
        synchronized(this) {
            // With recreate true the new store replaces the shared one for every caller; the
            // previous store's subscription jobs are not cancelled here.
            if (!LiveStreamStoreFactory::instance.isInitialized || recreate) {
                instance = LiveStreamStore(
                    initialState = LiveStreamState(),
                    middlewares = listOf(DefaultMiddleware(dispatcher = dispatcher)),
                    reducers = listOf(LiveStreamReducer),
                    services = services,
                    appDatabase = appDatabase,
                    analyticsDispatcher = analyticsDispatcher,
                    environmentDto = IEEnvironmentDTO(),
                )
            }
        }
        return instance
    }
}
