package com.evtetra.integratedexperience.graphql.type

/**
 * Image Attachment Input
 */
data class ImageAttachmentInput(
  val id: String,
)
