/*
 * Builds the search store on top of AbstractStore and registers one subscription per state field.
 * This lets callers watch popular, recent, result, video and product data separately. Each
 * subscription is built from state() during construction and then subscribed in init.
 */
package com.evtetra.nextGen.data.store

import com.evtetra.integratedexperience.core.services.IServices
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.store.AbstractStore
import com.evtetra.integratedexperience.core.store.Middleware
import com.evtetra.integratedexperience.core.store.Reducer
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher

class NextGenSearchStore(
    initialState: NextGenSearchState,
    middlewares: List<Middleware<NextGenSearchState>>,
    reducers: List<Reducer<NextGenSearchState>>,
    services: IServices,
    appDatabase: AppDatabase,
    environmentDto: IEEnvironmentDTO,
    analyticsDispatcher: AnalyticsDispatcher
) : AbstractStore<NextGenSearchState>(initialState, middlewares, reducers, services, appDatabase, environmentDto, analyticsDispatcher) {

    /**
     * state() is read while this store is still being constructed, so each subscription starts
     * from whatever state AbstractStore holds at that moment.
     */
    val popularDataSubscription = PopularDataSubscription(state = state())
    val recentDataSubscription = RecentDataSubscription(state = state())
    val resultDataSubscription = ResultDataSubscription(state = state())
    val videosDataSubscription = VideosDataSubscription(state = state())
    val productsDataSubscription = ProductsDataSubscription(state = state())

    /**
     * This block runs after the five property initializers above. Kotlin runs initializers and
     * init blocks in declaration order, so every subscription already exists here.
     */
    init {
        subscribe(popularDataSubscription)
        subscribe(recentDataSubscription)
        subscribe(resultDataSubscription)
        subscribe(videosDataSubscription)
        subscribe(productsDataSubscription)
    }
}
