/*
 * Binds a PostsState to a StateSubscription whose transform picks the result holding the list of
 * tags.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class TagSubscription(override val state: PostsState) :
    StateSubscription<PostsState, Result<List<Tag>>>(transform = PostsState::tags)
