/*
 * Builds one UserStore per process on first request and returns that same store to every later
 * caller. create wires real services from ServicesFactory using the profile and environment, while
 * createPreviewStore uses preview services, an in-memory database, a stub analytics dispatcher and
 * a caller-chosen coroutine dispatcher. Both lock on this object and write the same field, so
 * whichever runs first decides the store everyone gets, unless a preview call passes
 * replaceExisting.
 */
package com.evtetra.integratedexperience.store

import android.content.Context

import com.evtetra.integratedexperience.core.services.IServices
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.store.DefaultMiddleware
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcherStub
import com.evtetra.integratedexperience.network.services.PreviewServices
import com.evtetra.integratedexperience.network.services.ServicesFactory

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Creates and holds the single shared [UserStore].
 */
internal object UserStoreFactory {

    /**
     * Unset until a create method runs; it is read and written only inside the lock on
     * UserStoreFactory.
     */
    private lateinit var instance: UserStore

    fun create(
        context: Context,
        customerProfile: CustomerProfile,
        appDatabase: AppDatabase,
        environmentDto: IEEnvironmentDTO,
        analyticsDispatcher: AnalyticsDispatcher,
    ): UserStore {
        synchronized(UserStoreFactory) {
            // Later calls skip this block, so their arguments are ignored and the first store is
            // returned even if a different profile or environment is passed.
            if (!UserStoreFactory::instance.isInitialized) {
                // Every result starts Pending until middleware and reducers fill them in.
                val initialState = UserState(Result.Pending, Result.Pending, Result.Pending, Result.Pending)
                instance = UserStore(
                    initialState = initialState,
                    middlewares = listOf(DefaultMiddleware()),
                    reducers = listOf(UserReducer),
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
            return instance
        }
    }

    /**
     * Default arguments are evaluated on every call, so a PreviewServices and an in-memory
     * database are built even when the existing store is returned.
     */
    fun createPreviewStore(
        context: Context,
        services: IServices = PreviewServices(),
        appDatabase: AppDatabase =
            AppDatabase.getInMemoryInstance(context),
        replaceExisting: Boolean = false,
        analyticsDispatcher: AnalyticsDispatcher = AnalyticsDispatcherStub(),
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
    ): UserStore {
        synchronized(UserStoreFactory) {
            // With replaceExisting true this overwrites even a store made by create; references
            // already handed out keep pointing at the old store.
            if (!(UserStoreFactory::instance.isInitialized) || replaceExisting) {
                instance = UserStore(
                    initialState = UserState(Result.Pending, Result.Pending, Result.Pending, Result.Pending),
                    middlewares = listOf(DefaultMiddleware(dispatcher)),
                    reducers = listOf(UserReducer),
                    services = services,
                    appDatabase = appDatabase,
                    environmentDto = IEEnvironmentDTO(),
                    analyticsDispatcher = analyticsDispatcher,
                )
            }
            return instance
        }
    }
}
