package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Input for a video attachment; chatHistory defaults to the Optional.Absent case, which the adapters
 * treat as not a c_2 and so leave out of the JSON.
 */
data class VideoAttachmentInput(
  val id: String,
  val timeForThumbnail: Double,
  val chatHistory: Optional<ChatHistory?> = Optional.Absent,
)
