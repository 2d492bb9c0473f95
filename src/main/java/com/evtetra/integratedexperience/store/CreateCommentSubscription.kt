/*
 * Selects the outcome of creating a comment from posts state, typed as a Result of Comment.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.comment.Comment
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class CreateCommentSubscription(override val state: PostsState) : StateSubscription<PostsState, Result<Comment>>({ it.commentCreationResult })
