/*
 * Subscribes to the postsByTags map of PostsState; the lambda passed to StateSubscription reads
 * that map from the given state.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class PostByTagsSubscription (override val state: PostsState) : StateSubscription<PostsState, Map<String, Result<List<Post>>>>({
    it.postsByTags
})
