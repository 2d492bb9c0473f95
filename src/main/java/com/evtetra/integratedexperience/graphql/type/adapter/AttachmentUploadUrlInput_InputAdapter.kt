package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.AttachmentUploadUrlInput
import eb.a_2
import eb.b_2
import eb.y_2
import ib.f_2
import ib.g_2

/**
 * Both fields are required, so both keys are always written, fileType first.
 */
object AttachmentUploadUrlInput_InputAdapter : a_2<AttachmentUploadUrlInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: y_2): AttachmentUploadUrlInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y_2,
    value: AttachmentUploadUrlInput,
  ) {
    writer.l0("fileType")
    b_2.a.toJson(writer, customScalarAdapters, value.fileType)
    writer.l0("attachmentType")
    b_2.a.toJson(writer, customScalarAdapters, value.attachmentType)
  }
}
