/*
 * Reads and writes the result of ReportCommentMutation, whose data holds a single reportComment
 * string. fromJson loops until selectName stops matching and keeps the string if the key appeared.
 * If the key never appeared, it throws through missingField. toJson writes the same key back.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.ReportCommentMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ReportCommentMutation_ResponseAdapter {
  object Data : Adapter<ReportCommentMutation.Data> {
    /**
     * The single entry is index 0, which is the only branch fromJson handles.
     */
    val RESPONSE_NAMES: List<String> = listOf("reportComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReportCommentMutation.Data {
      var reportComment: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value is read with the non-null String adapter, so the result is a plain string,
          // never a nested object.
          0 -> reportComment = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return ReportCommentMutation.Data(
        reportComment = reportComment ?: missingField(reader, "reportComment")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReportCommentMutation.Data
    ) {
      writer.name("reportComment")
      StringAdapter.toJson(writer, customScalarAdapters, value.reportComment)
    }
  }
}
