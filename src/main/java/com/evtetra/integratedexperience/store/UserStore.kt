/*
 * Specializes AbstractStore for UserState, passing all constructor arguments unchanged to the base
 * class. It builds seven subscriptions, one per UserState field, each from state() while the
 * object is being constructed. It then registers all of them through subscribe in the init block.
 */
package com.evtetra.integratedexperience.store

import androidx.annotation.Keep
import com.evtetra.integratedexperience.core.services.IServices
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.store.AbstractStore
import com.evtetra.integratedexperience.core.store.Middleware
import com.evtetra.integratedexperience.core.store.Reducer
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
class UserStore(
    initialState: UserState,
    middlewares: List<Middleware<UserState>>,
    reducers: List<Reducer<UserState>>,
    services: IServices,
    appDatabase: AppDatabase,
    environmentDto: IEEnvironmentDTO,
    analyticsDispatcher: AnalyticsDispatcher
) : AbstractStore<UserState>(
    initialState,
    middlewares,
    reducers,
    services,
    appDatabase,
    environmentDto,
    analyticsDispatcher
) {
    /**
     * Property initializers run in declaration order before the init block below, so every
     * subscription exists by the time it is subscribed.
     */
    val userSubscription = UserSubscription(state())
    val currentUserSubscription = CurrentUserSubscription(state())
    val saveProfileSubscription = SaveProfileSubscription(state())
    val userPostsSubscription = UserPostsSubscription(state())
    val blockedUsersSubscription = BlockedUserSubscription(state())
    val blockResultSubscription = BlockUserSubscription(state())
    val reportResultSubscription = ReportUserSubscription(state())

    /**
     * Registration order differs slightly from declaration order, with user posts subscribed
     * before the saved profile result.
     */
    init {
        subscribe(userSubscription)
        subscribe(currentUserSubscription)
        subscribe(userPostsSubscription)
        subscribe(saveProfileSubscription)
        subscribe(blockedUsersSubscription)
        subscribe(blockResultSubscription)
        subscribe(reportResultSubscription)
    }
}
