/*
 * Selects the blocked users, a Result holding a list of strings, from user state.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class BlockedUserSubscription(override val state: UserState) :
    StateSubscription<UserState, Result<List<String>>>({ it.blockedUsers })
