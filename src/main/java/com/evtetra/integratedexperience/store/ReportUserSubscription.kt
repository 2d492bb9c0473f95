/*
 * Binds a UserState to a StateSubscription whose transform picks the Unit result of reporting a
 * user.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription
import kotlin.Unit

class ReportUserSubscription(override val state: UserState) :
    StateSubscription<UserState, Result<Unit>>(transform = UserState::reportUserResult)
