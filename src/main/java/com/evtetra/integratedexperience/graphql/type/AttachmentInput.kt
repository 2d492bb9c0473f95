package com.evtetra.integratedexperience.graphql.type

import eb.o0_2

/**
 * An attachment payload that represents a chosen attachment
 */
data class AttachmentInput(
  val product: o0_2<ProductAttachmentInput> = o0_2.a_2,
  val image: o0_2<ImageAttachmentInput> = o0_2.a_2,
  val video: o0_2<VideoAttachmentInput> = o0_2.a_2,
  val richText: o0_2<RichTextAttachmentInput> = o0_2.a_2,
  val link: o0_2<LinkAttachmentInput> = o0_2.a_2,
  val videoReference: o0_2<VideoReferenceAttachmentInput> = o0_2.a_2
)
