/*
 * Builds the event hub store on AbstractStore. Middlewares are passed before reducers to match the
 * base constructor's parameter order, which differs from this constructor's. One subscription each
 * is created for access params, session type and recommendation preference, each from state() at
 * construction, and all are then registered with the store.
 */
package com.evtetra.nextGen.store

import com.evtetra.integratedexperience.core.services.IServices
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.store.AbstractStore
import com.evtetra.integratedexperience.core.store.Middleware
import com.evtetra.integratedexperience.core.store.Reducer
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher

class EventHubStore(
    initialState: EventHubState,
    reducers: List<Reducer<EventHubState>>,
    middlewares: List<Middleware<EventHubState>>,
    services: IServices,
    appDatabase: AppDatabase,
    environmentDto: IEEnvironmentDTO,
    analyticsDispatcher: AnalyticsDispatcher
) : AbstractStore<EventHubState>(initialState,middlewares,reducers,services,appDatabase,environmentDto,analyticsDispatcher) {

    /**
     * Declared above the init block because Kotlin runs property initializers and init blocks in
     * textual order, so all three subscriptions exist before subscribe is called.
     */
    val accessParamsSubscription = EventHubAccessParamsSubscription(state())
    val sessionTypeSubscription = EventHubSessionTypeSubscription(state())
    val recommendationPreferenceSubscription = RecommendationPreferenceSubscription(state())

    init {
        subscribe(accessParamsSubscription)
        subscribe(sessionTypeSubscription)
        subscribe(recommendationPreferenceSubscription)
    }
}
