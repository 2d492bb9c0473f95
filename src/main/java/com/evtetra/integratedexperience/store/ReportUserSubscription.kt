package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription
import mv0.n0_2

/**
 * Exposes only reportUserResult, so listeners react to report outcomes alone.
 */
class ReportUserSubscription(override val state: UserState) :
    StateSubscription<UserState, Result<n0_2>>(stateTransform = UserState::reportUserResult)
