/*
 * Writes a ReportedUserInput as JSON name/value pairs for request variables: id on every call, and
 * remark only when it is present. No braces are written, so an object must already be open, and
 * reading is rejected.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.ReportedUserInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object ReportedUserInput_InputAdapter : Adapter<ReportedUserInput> {
  /**
   * Throws on every call, since this input type is only sent and never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportedUserInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReportedUserInput
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // For example, remark = Optional.Absent produces just the "id" pair, with no remark key.
    if (value.remark is Optional.Present) {
      writer.name("remark")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.remark)
    }
  }
}
