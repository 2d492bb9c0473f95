/*
 * Chat message input where role is required, while content and name default to Optional.Absent and
 * are left out unless set.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.Optional

data class ChatMessageInput(
  val role: String,
  val content: Optional<String> = Optional.Absent,
  val name: Optional<String> = Optional.Absent
)
