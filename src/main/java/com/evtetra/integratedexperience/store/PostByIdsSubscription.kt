/*
 * Subscribes to the postsById map of PostsState, where each string key holds a Result with a list
 * of posts.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class PostByIdsSubscription(override val state: PostsState) : StateSubscription<PostsState, Map<String, Result<List<Post>>>>({
    it.postsById
})
