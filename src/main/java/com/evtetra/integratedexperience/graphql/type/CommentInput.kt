package com.evtetra.integratedexperience.graphql.type

import eb.o0_2

/**
 * Comment Input
 */
data class CommentInput(
  val postId: String,
  val replyTo: o0_2<String?> = o0_2.a_2.b,
  val content: String,
)
