package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Input for chat prompt
 */
data class ChatPromptInput(
  val sessionId: Optional<String?> = Optional.Absent,
  val prompt: String,
  val messages: Optional<List<ChatMessageInput>?> = Optional.Absent,
  val storeSession: Optional<Boolean?> = Optional.Absent,
)
