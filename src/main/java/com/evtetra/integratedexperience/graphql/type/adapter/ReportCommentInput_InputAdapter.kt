/*
 * Serializes a ReportCommentInput into request-variable JSON and cannot read one back. toJson
 * always writes id and postId, and writes remark only when it is Optional.Present. It writes bare
 * name/value pairs with no braces, so the caller must already have the enclosing object open.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.ReportCommentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object ReportCommentInput_InputAdapter : Adapter<ReportCommentInput> {
  /**
   * Always throws IllegalStateException, because an input object is only sent in request variables
   * and never parsed from a response.
   */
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

    // An Absent remark leaves the key out entirely, so the server sees the field as not supplied
    // rather than as null.
    if (value.remark is Optional.Present) {
      writer.name("remark")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.remark)
    }
  }
}
