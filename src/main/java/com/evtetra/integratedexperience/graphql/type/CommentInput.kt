package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Comment Input
 */
data class CommentInput(
  val postId: String,
  val replyTo: Optional<String?> = Optional.Absent,
  val content: String,
)
