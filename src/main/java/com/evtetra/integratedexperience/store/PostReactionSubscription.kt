/*
 * Subscribes to postReactionResult, the Result<Unit> that PostsReducer sets on
 * SetPostReactionResult actions.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class PostReactionSubscription (override val state: PostsState) : StateSubscription<PostsState, Result<Unit>>({
    it.postReactionResult
})
