/*
 * Binds a PostsState to a StateSubscription whose transform picks currentPost, the result holding
 * a single Post.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class SinglePostSubscription(override val state: PostsState) :
    StateSubscription<PostsState, Result<Post>>(transform = PostsState::currentPost)
