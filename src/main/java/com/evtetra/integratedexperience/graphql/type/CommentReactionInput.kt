package com.evtetra.integratedexperience.graphql.type

import eb.o0_2

/**
 * Add reaction to a comment
 */
data class CommentReactionInput(
  val postId: String,
  val reactionType: o0_2<Reactions?> = o0_2.a_2.b,
  val commentId: String,
)
