/*
 * Builds one EventHubStore and caches it in a field shared by both creation methods. create wires
 * real services from ServicesFactory, the given environment and a default middleware, but only on
 * its first call. createPreviewStore fills the same field with preview services and an in-memory
 * database, so whichever method runs first decides what the other returns. The exception is
 * newInstance, which forces a rebuild. Both methods lock the same object monitor, so concurrent
 * first calls build at most one store.
 */
package com.evtetra.nextGen.store

import android.content.Context
import com.evtetra.integratedexperience.core.services.IServices
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.store.DefaultMiddleware
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcherStub
import com.evtetra.integratedexperience.network.services.PreviewServices
import com.evtetra.integratedexperience.network.services.Services
import com.evtetra.integratedexperience.network.services.ServicesFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object EventHubStoreFactory {
    /**
     * lateinit lets both methods test isInitialized to tell whether a store has been built yet.
     */
    private lateinit var instance: EventHubStore

    @Synchronized
    fun create(
        context: Context,
        customerProfile: CustomerProfile,
        appDatabase: AppDatabase,
        environmentDto: IEEnvironmentDTO,
        analyticsDispatcher: AnalyticsDispatcher
    ): EventHubStore {
        // Once a store exists, every argument of later calls is ignored and the cached store is
        // returned unchanged.
        if (!this::instance.isInitialized) {
            val eventHubState = EventHubState()
            val eventHubMiddleware = listOf(
                DefaultMiddleware<EventHubState>()
            )
            val eventHubReducers = listOf(EventHubReducer)

            // Services are built only inside the check, so ServicesFactory runs at most once
            // through this path.
            val services: Services = ServicesFactory.create(
                customerProfile = customerProfile,
                environmentDto = environmentDto,
                context = context
            )

            instance = EventHubStore(
                eventHubState,
                eventHubReducers,
                eventHubMiddleware,
                services,
                appDatabase,
                environmentDto,
                analyticsDispatcher
            )
        }
        return instance
    }


    /**
     * Kotlin evaluates default arguments on every call, so a new in-memory database and
     * PreviewServices are created even when the cached store is returned.
     */
    @Synchronized
    fun createPreviewStore(
        context: Context,
        services: IServices = PreviewServices(),
        appDatabase: AppDatabase = AppDatabase.getInMemoryInstance(context),
        newInstance: Boolean = false,
        analyticsDispatcher: AnalyticsDispatcher = AnalyticsDispatcherStub(),
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
    ): EventHubStore {
        // Reuses the existing store unless a fresh one is requested
        if (!this::instance.isInitialized || newInstance) {
            val initialState = EventHubState()
            // The dispatcher reaches only the middleware; create's middleware uses its no-argument
            // constructor instead.
            val middleware = listOf(DefaultMiddleware<EventHubState>(dispatcher))
            val eventHubReducers = listOf(EventHubReducer)
            val previewEnvironment = IEEnvironmentDTO()

            // With newInstance true this replaces the cached store, so later create calls return
            // this preview store.
            instance = EventHubStore(
                initialState,
                eventHubReducers,
                middleware,
                services,
                appDatabase,
                environmentDto = previewEnvironment,
                analyticsDispatcher = analyticsDispatcher
            )
        }
        return instance
    }
}
