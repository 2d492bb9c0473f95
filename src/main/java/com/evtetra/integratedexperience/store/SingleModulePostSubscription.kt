/*
 * Binds a PostsState to a StateSubscription whose transform picks singleModulePost, a map from
 * string keys to post results.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class SingleModulePostSubscription(override val state: PostsState) :
    StateSubscription<PostsState, Map<String, Result<Post>>>(transform = PostsState::singleModulePost)
