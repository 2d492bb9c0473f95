/*
 * Selects the outcome of a comment report from posts state as a Result with no payload.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class CommentReportSubscription(override val state: PostsState) : StateSubscription<PostsState, Result<Unit>>({ it.commentReportResult })
