package com.evtetra.integratedexperience.core.models.post

import com.evtetra.integratedexperience.core.models.ReactionType

/**
 * Container for post reaction data
 * @property postId post ID
 * @property reactionType type of reaction, or null
 */
data class PostReactionData(
    val postId: String,
    val reactionType: ReactionType?,
)
