package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.AttachmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes AttachmentInput as JSON; each of the six fields is written only when it is the Present case.
 */
object AttachmentInput_InputAdapter : Adapter<AttachmentInput> {
  /**
   * Input types are only written, so reading one always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttachmentInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AttachmentInput,
  ) {
    // Any other Optional case leaves both the key and the value out of the object, so a field that was
    // never set is not sent.
    if (value.product is Optional.Present) {
      writer.name("product")
      // The inner adapter is wrapped twice before the value is written; the same chain is used for
      // all six fields.
      ProductAttachmentInput_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.product)
    }
    if (value.image is Optional.Present) {
      writer.name("image")
      ImageAttachmentInput_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.image)
    }
    if (value.video is Optional.Present) {
      writer.name("video")
      VideoAttachmentInput_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.video)
    }
    if (value.richText is Optional.Present) {
      writer.name("richText")
      RichTextAttachmentInput_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.richText)
    }
    if (value.link is Optional.Present) {
      writer.name("link")
      LinkAttachmentInput_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.link)
    }
    if (value.videoReference is Optional.Present) {
      writer.name("videoReference")
      VideoReferenceAttachmentInput_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.videoReference)
    }
  }
}
