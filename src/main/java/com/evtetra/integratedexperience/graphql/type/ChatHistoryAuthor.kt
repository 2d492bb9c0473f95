package com.evtetra.integratedexperience.graphql.type

import eb.o0_2

/**
 * Represents a chat history author
 * @property id the author id
 * @property profileImageUrl the author profile image url
 * @property displayName the author display name
 */
data class ChatHistoryAuthor(
  val id: String,
  val profileImageUrl: o0_2<String> = o0_2.a_2,
  val displayName: String
)
