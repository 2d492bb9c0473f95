package com.evtetra.integratedexperience.graphql.type

import eb.o0_2

/**
 * Input for a video attachment; chatHistory defaults to the o0_2.a_2.b case, which the adapters
 * treat as not a c_2 and so leave out of the JSON.
 */
data class VideoAttachmentInput(
  val id: String,
  val timeForThumbnail: Double,
  val chatHistory: o0_2<ChatHistory?> = o0_2.a_2.b,
)
