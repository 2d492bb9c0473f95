package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Input for a video attachment; chatHistory defaults to the Optional.Absent case, which the adapters
 * treat as not Present and so leave out of the JSON.
 */
data class VideoAttachmentInput(
  val id: String,
  val timeForThumbnail: Double,
  val chatHistory: Optional<List<ChatHistory>> = Optional.Absent,
)
