/*
 * Builds one PostsStore and caches it in a shared field, taking the object's lock so that
 * concurrent callers cannot build two. create wires PostsState, a DefaultMiddleware, PostsReducer
 * and services from ServicesFactory. createPreviewStore wires preview services, an in-memory
 * database and a stub analytics dispatcher. Both methods read and write the same instance, so
 * whichever runs first decides what the other returns, unless createPreviewStore is called with
 * reset set to true.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher

object PostsStoreFactory {
    /**
     * Read only after an isInitialized check, since reading an unset lateinit property throws.
     */
    private lateinit var instance: PostsStore

    fun create(
        context: Context,
        customerProfile: CustomerProfile,
        appDatabase: AppDatabase,
        environmentDto: IEEnvironmentDTO,
        analyticsDispatcher: AnalyticsDispatcher
    ): PostsStore {
        synchronized(this) {
            // After the first call the arguments are ignored: a second create with another
            // customerProfile still gets the store built for the first.
            if (!::instance.isInitialized) {
                val initialState = PostsState()
                val defaultMiddleware = listOf(
                    DefaultMiddleware<PostsState>()
                )

                val reducers = listOf(
                    PostsReducer
                )

                val services = ServicesFactory.create(
                    customerProfile, environmentDto, context
                )

                instance = PostsStore(
                    initialState,
                    defaultMiddleware,
                    reducers,
                    services,
                    appDatabase,
                    environmentDto,
                    analyticsDispatcher
                )
            }
            return instance
        }
    }

    /**
     * Default arguments are evaluated on every call, so a new PreviewServices and in-memory
     * database are built even when the cached store is returned.
     */
    fun createPreviewStore(
        context: Context,
        services: IServices = PreviewServices(),
        appDatabase: AppDatabase = AppDatabase.getInMemoryInstance(context),
        reset: Boolean = false,
        analyticsDispatcher: AnalyticsDispatcher = AnalyticsDispatcherStub(),
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): PostsStore {
        synchronized(this) {
            // With reset true the cached store is overwritten, so later create calls also return
            // this preview store.
            if (!::instance.isInitialized || reset) {
                instance = PostsStore(
                    initialState = PostsState(),
                    middlewares = listOf(DefaultMiddleware(dispatcher = dispatcher)),
                    reducers = listOf(PostsReducer),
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
