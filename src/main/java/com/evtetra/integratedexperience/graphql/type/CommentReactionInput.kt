package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Add reaction to a comment
 */
data class CommentReactionInput(
  val postId: String,
  val reactionType: Optional<Reactions?> = Optional.Absent,
  val commentId: String,
)
