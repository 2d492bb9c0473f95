package com.evtetra.integratedexperience.graphql.type

import eb.o0_2

/**
 * Input for chat prompt
 */
data class ChatPromptInput(
  val sessionId: o0_2<String?> = o0_2.a_2.b,
  val prompt: String,
  val messages: o0_2<List<ChatMessageInput?>?> = o0_2.a_2.b,
  val storeSession: o0_2<Boolean?> = o0_2.a_2.b,
)
