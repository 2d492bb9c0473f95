package com.evtetra.integratedexperience.graphql.type

import eb.o0_2

/**
 * Only role is required; content and name default to absent when omitted.
 */
data class ChatMessageInput(
  val role: String,
  val content: o0_2<String> = o0_2.a_2,
  val name: o0_2<String> = o0_2.a_2
)
