package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.ReportCommentInput
import eb.Adapter
import eb.CustomScalarAdapters
import eb.NullableStringAdapter
import eb.Optional
import eb.StringAdapter
import eb.present
import ib.JsonReader
import ib.JsonWriter

/**
 * Serializes ReportCommentInput for request variables; it is write-only, so reading one from a
 * response throws.
 */
internal object ReportCommentInput_InputAdapter : Adapter<ReportCommentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportCommentInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReportCommentInput
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("postId")
    StringAdapter.toJson(writer, customScalarAdapters, value.postId)

    // Absent remark is omitted entirely, while Present(null) writes an explicit JSON null.
    if (value.remark is Optional.Present) {
      writer.name("remark")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.remark)
    }
  }
}
