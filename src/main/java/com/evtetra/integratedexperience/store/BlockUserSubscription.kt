/*
 * Selects the outcome of a block-user action from user state, typed as a Result of Unit.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class BlockUserSubscription(override val state: UserState) :
    StateSubscription<UserState, Result<Unit>>({ it.blockUserResult })
