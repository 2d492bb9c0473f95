package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * An attachment payload that represents a chosen attachment
 */
data class AttachmentInput(
  val product: Optional<List<ProductAttachmentInput>> = Optional.Absent,
  val image: Optional<List<ImageAttachmentInput>> = Optional.Absent,
  val video: Optional<List<VideoAttachmentInput>> = Optional.Absent,
  val richText: Optional<List<RichTextAttachmentInput>> = Optional.Absent,
  val link: Optional<List<LinkAttachmentInput>> = Optional.Absent,
  val videoReference: Optional<List<VideoReferenceAttachmentInput>> = Optional.Absent
)
