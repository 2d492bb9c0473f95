package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Represents a chat history author
 * @property id the author id
 * @property profileImageUrl the author profile image url
 * @property displayName the author display name
 */
data class ChatHistoryAuthor(
  val id: String,
  val profileImageUrl: Optional<String?> = Optional.Absent,
  val displayName: String
)
