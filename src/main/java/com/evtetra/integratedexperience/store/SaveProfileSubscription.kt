/*
 * Binds a UserState to a StateSubscription whose transform picks saveProfileResult, the User
 * result of saving a profile.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class SaveProfileSubscription(override val state: UserState) :
    StateSubscription<UserState, Result<User>>(transform = UserState::saveProfileResult)
