/*
 * Exposes only the user result of a UserState, by giving StateSubscription a transform that picks
 * the user field.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class UserSubscription(
    override val state: UserState,
) : StateSubscription<UserState, Result<User>>(
        transform = { it.user },
    )
