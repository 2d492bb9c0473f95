/*
 * Binds a PostsState to a StateSubscription whose transform picks the paged posts result out of
 * the state.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class PostsSubscription(override val state: PostsState) :
    StateSubscription<PostsState, Result<PagedPostData>>(transform = PostsState::posts)
