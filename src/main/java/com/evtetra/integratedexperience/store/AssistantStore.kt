/*
 * Specialises the generic store for assistant state. It passes every constructor argument straight
 * to AbstractStore and adds three subscriptions, each of which selects one field of
 * AssistantState.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.services.IServices
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.store.AbstractStore
import com.evtetra.integratedexperience.core.store.Middleware
import com.evtetra.integratedexperience.core.store.Reducer
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher

class AssistantStore(
    initialState: AssistantState,
    middlewares: List<Middleware<AssistantState>>,
    reducers: List<Reducer<AssistantState>>,
    services: IServices,
    appDatabase: AppDatabase,
    environmentDto: IEEnvironmentDTO,
    analyticsDispatcher: AnalyticsDispatcher,
) : AbstractStore<AssistantState>(
    initialState = initialState,
    middlewares = middlewares,
    reducers = reducers,
    services = services,
    appDatabase = appDatabase,
    environmentDto = environmentDto,
    analyticsDispatcher = analyticsDispatcher,
) {
    /**
     * Each subscription is given whatever state() returns while the store is being constructed,
     * and keeps it in its constructor-bound state property.
     */
    val queryResultsSubscription = QueryResultsSubscription(state())
    val initialQuerySubscription = InitialQuerySubscription(state())
    val suggestedSearchTermsSubscription = SuggestedSearchTermsSubscription(state())

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so all three
     * subscriptions already exist when subscribe is called here.
     */
    init {
        subscribe(queryResultsSubscription)
        subscribe(initialQuerySubscription)
        subscribe(suggestedSearchTermsSubscription)
    }
}
