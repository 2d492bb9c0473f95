/*
 * Builds the one AssistantStore that is shared through a private lateinit field. create makes the
 * production store on its first call. createPreviewStore builds a store from supplied or preview
 * defaults and can replace the shared one. Both methods lock on the object, so concurrent first
 * calls construct only one store.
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

object AssistantStoreFactory {
    /**
     * Both methods use this field, so whichever runs first decides which store the other returns,
     * unless forceNew is passed.
     */
    private lateinit var instance: AssistantStore

    fun create(
        context: Context,
        customerProfile: CustomerProfile,
        appDatabase: AppDatabase,
        environmentDto: IEEnvironmentDTO,
        analyticsDispatcher: AnalyticsDispatcher,
    ): AssistantStore {
        return synchronized(this) {
            // Later calls ignore their arguments: a second create with a different customer
            // profile still gets the first store.
            if (!::instance.isInitialized) {
                instance = AssistantStore(
                    initialState = AssistantState(),
                    middlewares = listOf(DefaultMiddleware()),
                    reducers = listOf(AssistantReducer),
                    services = ServicesFactory.create(
                        customerProfile = customerProfile,
                        environmentDto = environmentDto,
                        context = context,
                    ),
                    appDatabase = appDatabase,
                    environmentDto = environmentDto,
                    analyticsDispatcher = analyticsDispatcher,
                )
            }
            instance
        }
    }

    fun createPreviewStore(
        context: Context,
        services: IServices = PreviewServices(),
        appDatabase: AppDatabase = AppDatabase.getInMemoryInstance(context),
        forceNew: Boolean = false,
        analyticsDispatcher: AnalyticsDispatcher = AnalyticsDispatcherStub(),
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
    ): AssistantStore {
        return synchronized(this) {
            // With forceNew a fresh store replaces the shared one, but callers that already hold
            // the earlier instance keep using it.
            if (!::instance.isInitialized || forceNew) {
                instance = AssistantStore(
                    initialState = AssistantState(),
                    middlewares = listOf(DefaultMiddleware(dispatcher = dispatcher)),
                    reducers = listOf(AssistantReducer),
                    services = services,
                    appDatabase = appDatabase,
                    environmentDto = IEEnvironmentDTO(),
                    analyticsDispatcher = analyticsDispatcher,
                )
            }
            instance
        }
    }
}
