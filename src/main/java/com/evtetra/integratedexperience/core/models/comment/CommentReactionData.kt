/*
 * Pairs a comment and its post with a reaction type, which may be null.
 */
package com.evtetra.integratedexperience.core.models.comment

import com.evtetra.integratedexperience.core.models.ReactionType

data class CommentReactionData(
    val postId: String,
    val reactionType: ReactionType?,
    val commentId: String
) {
}
