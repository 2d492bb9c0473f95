package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * An attachment payload that represents a chosen attachment
 */
data class AttachmentInput(
  val product: Optional<ProductAttachmentInput> = Optional.a_2,
  val image: Optional<ImageAttachmentInput> = Optional.a_2,
  val video: Optional<VideoAttachmentInput> = Optional.a_2,
  val richText: Optional<RichTextAttachmentInput> = Optional.a_2,
  val link: Optional<LinkAttachmentInput> = Optional.a_2,
  val videoReference: Optional<VideoReferenceAttachmentInput> = Optional.a_2
)
