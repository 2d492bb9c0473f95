/*
 * Selects the current user from user state as a Result of User, for code that observes it.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class CurrentUserSubscription(override val state: UserState) : StateSubscription<UserState, Result<User>>({ it.currentUser })
