package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.AttachmentInput
import eb.a_2
import eb.b_2
import eb.o0_2
import eb.y_2
import ib.f_2
import ib.g_2

/**
 * Writes AttachmentInput as JSON; each of the six fields is written only when it is the c_2 case.
 */
object AttachmentInput_InputAdapter : a_2<AttachmentInput> {
  /**
   * Input types are only written, so reading one always throws.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: y_2): AttachmentInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y_2,
    value: AttachmentInput,
  ) {
    // Any other o0_2 case leaves both the key and the value out of the object, so a field that was
    // never set is not sent.
    if (value.product is o0_2.c_2) {
      writer.l0("product")
      // The inner adapter is wrapped twice before the value is written; the same chain is used for
      // all six fields.
      b_2.e(b_2.b(b_2.d(ProductAttachmentInput_InputAdapter, false, 1, null))).toJson(writer, customScalarAdapters, value.product)
    }
    if (value.image is o0_2.c_2) {
      writer.l0("image")
      b_2.e(b_2.b(b_2.d(ImageAttachmentInput_InputAdapter, false, 1, null))).toJson(writer, customScalarAdapters, value.image)
    }
    if (value.video is o0_2.c_2) {
      writer.l0("video")
      b_2.e(b_2.b(b_2.d(VideoAttachmentInput_InputAdapter, false, 1, null))).toJson(writer, customScalarAdapters, value.video)
    }
    if (value.richText is o0_2.c_2) {
      writer.l0("richText")
      b_2.e(b_2.b(b_2.d(RichTextAttachmentInput_InputAdapter, false, 1, null))).toJson(writer, customScalarAdapters, value.richText)
    }
    if (value.link is o0_2.c_2) {
      writer.l0("link")
      b_2.e(b_2.b(b_2.d(LinkAttachmentInput_InputAdapter, false, 1, null))).toJson(writer, customScalarAdapters, value.link)
    }
    if (value.videoReference is o0_2.c_2) {
      writer.l0("videoReference")
      b_2.e(b_2.b(b_2.d(VideoReferenceAttachmentInput_InputAdapter, false, 1, null))).toJson(writer, customScalarAdapters, value.videoReference)
    }
  }
}
