/*
 * Builds the live-stream store on AbstractStore and creates five state subscriptions, each given
 * the value of state() at construction, then registers them with subscribe. The property
 * initializers run before the init block because they are declared first, so every subscription
 * exists when it is registered. Moving the init block above them would register properties that
 * are not yet initialized.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.services.IServices
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.store.AbstractStore
import com.evtetra.integratedexperience.core.store.Middleware
import com.evtetra.integratedexperience.core.store.Reducer
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher

class LiveStreamStore internal constructor(
    initialState: LiveStreamState,
    middlewares: List<Middleware<LiveStreamState>>,
    reducers: List<Reducer<LiveStreamState>>,
    services: IServices,
    appDatabase: AppDatabase,
    environmentDto: IEEnvironmentDTO,
    analyticsDispatcher: AnalyticsDispatcher,
) : AbstractStore<LiveStreamState>(
    initialState,
    middlewares,
    reducers,
    services,
    appDatabase,
    environmentDto,
    analyticsDispatcher,
) {

    /**
     * Each subscription receives the state as it is while the store is being built, which is the
     * initial state passed in.
     */
    val liveStreamListSubscription = LiveStreamListSubscription(state())
    val liveStreamSubscription = LiveStreamSubscription(state())
    val liveStreamCommentsSubscription = LiveStreamCommentsSubscription(state())
    val viewerCountsSubscription = LiveStreamViewerCountsSubscription(state())
    val liveStreamReactionSubscription = LiveStreamReactionSubscription(state())

    init {
        subscribe(liveStreamListSubscription)
        subscribe(liveStreamSubscription)
        subscribe(liveStreamCommentsSubscription)
        subscribe(viewerCountsSubscription)
        subscribe(liveStreamReactionSubscription)
    }
}
