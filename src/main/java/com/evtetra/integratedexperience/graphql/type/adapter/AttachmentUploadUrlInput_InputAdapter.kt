/*
 * Serialises an AttachmentUploadUrlInput as two string entries, fileType first and then
 * attachmentType. Both entries are always written because neither field is Optional. Reading is
 * refused because the type is input only.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.AttachmentUploadUrlInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AttachmentUploadUrlInput_InputAdapter : Adapter<AttachmentUploadUrlInput> {
  /**
   * Always throws IllegalStateException; this adapter only writes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttachmentUploadUrlInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AttachmentUploadUrlInput,
  ) {
    // toJson writes no braces, so it relies on the caller to open and close the enclosing object.
    writer.name("fileType")
    StringAdapter.toJson(writer, customScalarAdapters, value.fileType)
    writer.name("attachmentType")
    StringAdapter.toJson(writer, customScalarAdapters, value.attachmentType)
  }
}
