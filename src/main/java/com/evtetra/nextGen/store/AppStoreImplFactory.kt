/*
 * Builds one shared AppStoreImpl and keeps it in a lateinit field, so later callers get the same
 * instance. create wires every store from the customer profile, environment and app database, and
 * never replaces a store that already exists. createPreviewStore wires them from a
 * getInMemoryInstance database and PreviewServices by default, and replaces the store when
 * recreate is true. Both builders lock on the factory object, while getInstance and isInitialized
 * read the field without a lock.
 */
package com.evtetra.nextGen.store

import android.content.Context
import com.evtetra.integratedexperience.core.analytics.PageTrackingAnalyticsDispatcher
import com.evtetra.integratedexperience.core.services.IServices
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcherStub
import com.evtetra.integratedexperience.network.services.PreviewServices
import com.evtetra.integratedexperience.store.AssistantStoreFactory
import com.evtetra.integratedexperience.store.LiveStreamStoreFactory
import com.evtetra.integratedexperience.store.PostsStoreFactory
import com.evtetra.integratedexperience.store.UserStoreFactory
import com.evtetra.nextGen.data.store.NextGenSearchStoreFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher

object AppStoreImplFactory {
    /**
     * Shared by create and createPreviewStore, so whichever runs first fixes the instance the
     * other then returns, unless createPreviewStore is called with recreate true.
     */
    private lateinit var appStoreImplInstance: AppStoreImpl


    /**
     * Creates the app store but only if it hasn't been created yet.
     */
    fun create(
        context: Context,
        customerProfile: CustomerProfile,
        environmentDto: IEEnvironmentDTO,
        analyticsDispatcher: AnalyticsDispatcher
    ): AppStoreImpl = synchronized(this) {
        // Check and assignment both sit inside synchronized(this), so two threads calling at once
        // cannot each build a store; a later call with a different profile or environment still
        // gets the first store, and its arguments are ignored.
        if (!::appStoreImplInstance.isInitialized) {
            // The database and page-tracking dispatcher are fetched once here and handed to all
            // six store factories, so every store shares them.
            val appDatabase = AppDatabase.getInstance(context)

            // The factories get this wrapper, never analyticsDispatcher itself.
            val pageTrackingAnalyticsDispatcher =
                PageTrackingAnalyticsDispatcher.getInstance(analyticsDispatcher)

            // Every factory gets the same five arguments in the same order; if any factory throws,
            // the assignment never happens and the field stays unset, so the next call rebuilds
            // everything.
            appStoreImplInstance = AppStoreImpl(
                liveStreamStore = LiveStreamStoreFactory.create(
                    context,
                    customerProfile,
                    appDatabase,
                    environmentDto,
                    pageTrackingAnalyticsDispatcher
                ),
                postsStore = PostsStoreFactory.create(
                    context,
                    customerProfile,
                    appDatabase,
                    environmentDto,
                    pageTrackingAnalyticsDispatcher
                ),
                userStore = UserStoreFactory.create(
                    context,
                    customerProfile,
                    appDatabase,
                    environmentDto,
                    pageTrackingAnalyticsDispatcher
                ),
                assistantStore = AssistantStoreFactory.create(
                    context,
                    customerProfile,
                    appDatabase,
                    environmentDto,
                    pageTrackingAnalyticsDispatcher
                ),
                eventHubStore = EventHubStoreFactory.create(
                    context,
                    customerProfile,
                    appDatabase,
                    environmentDto,
                    pageTrackingAnalyticsDispatcher
                ),
                nextGenSearchStore = NextGenSearchStoreFactory.create(
                    context,
                    customerProfile,
                    appDatabase,
                    environmentDto,
                    pageTrackingAnalyticsDispatcher
                )
            )
        }

        // Returned outside the if, so a repeat call gets the stored instance.
        appStoreImplInstance
    }

    /**
     * Creates the store if it doesn't exist yet, or re-creates it when [recreate] is set.
     */
    fun createPreviewStore(
        context: Context,
        recreate: Boolean,
        db: AppDatabase = AppDatabase.getInMemoryInstance(context),
        services: IServices = PreviewServices(),
        analyticsDispatcher: AnalyticsDispatcher = AnalyticsDispatcherStub(),
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): AppStoreImpl = synchronized(this) {
        // Unlike create, recreate forces a rebuild even when a store exists, which replaces what
        // later getInstance callers see, including a store built by create. Example: a first call
        // with false builds, a second with false returns that store, and a third with true builds
        // a fresh one. The default arguments are evaluated on every call before the lock is taken,
        // so getInMemoryInstance and PreviewServices run even when the existing store is returned.
        if (!::appStoreImplInstance.isInitialized || recreate) {
            // recreate is passed on to each preview factory, together with the shared db,
            // services, analytics dispatcher and coroutine dispatcher, which is Dispatchers.IO
            // unless one is given.
            appStoreImplInstance = AppStoreImpl(
                liveStreamStore = LiveStreamStoreFactory.createPreviewStore(
                    context,
                    services,
                    db,
                    recreate,
                    analyticsDispatcher,
                    dispatcher
                ),
                postsStore = PostsStoreFactory.createPreviewStore(
                    context,
                    services,
                    db,
                    recreate,
                    analyticsDispatcher,
                    dispatcher
                ),
                userStore = UserStoreFactory.createPreviewStore(
                    context,
                    services,
                    db,
                    recreate,
                    analyticsDispatcher,
                    dispatcher
                ),
                assistantStore = AssistantStoreFactory.createPreviewStore(
                    context,
                    services,
                    db,
                    recreate,
                    analyticsDispatcher,
                    dispatcher
                ),
                eventHubStore = EventHubStoreFactory.createPreviewStore(
                    context,
                    services,
                    db,
                    recreate,
                    analyticsDispatcher,
                    dispatcher
                ),
                nextGenSearchStore = NextGenSearchStoreFactory.createPreviewStore(
                    context,
                    services,
                    db,
                    recreate,
                    analyticsDispatcher,
                    dispatcher
                )
            )
        }

        appStoreImplInstance
    }

    /**
     * Will throw an UninitializedPropertyAccessException exception if called before the app store is created!
     */
    fun getInstance(): AppStoreImpl = appStoreImplInstance

    /**
     * Reads the lateinit state without locking, so callers can check it before getInstance to
     * avoid that exception; it turns true once either create or createPreviewStore has finished
     * building.
     */
    fun isInitialized(): Boolean = ::appStoreImplInstance.isInitialized
}
