/*
 * Selects the paged comment data from posts state, wrapped in a Result so that it can still be
 * pending.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.state.PagedCommentData
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class CommentsSubscription(override val state: PostsState) : StateSubscription<PostsState, Result<PagedCommentData>>({ it.comments })
