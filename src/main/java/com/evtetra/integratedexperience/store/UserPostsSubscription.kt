/*
 * Binds a UserState to a StateSubscription whose transform picks the paged posts result held in
 * the user state.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class UserPostsSubscription(override val state: UserState) :
    StateSubscription<UserState, Result<PagedPostData>>(transform = UserState::posts)
