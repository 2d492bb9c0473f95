/*
 * Reads and writes the result of ReportUserMutation, whose data is one reportUser string. fromJson
 * loops over keys until selectName stops matching and fails through missingField if reportUser was
 * never seen. toJson writes the key and its string back in the same shape.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.ReportUserMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ReportUserMutation_ResponseAdapter {
  object Data : Adapter<ReportUserMutation.Data> {
    /**
     * Index 0 in this list is the only branch fromJson handles.
     */
    val RESPONSE_NAMES: List<String> = listOf("reportUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReportUserMutation.Data {
      var reportUser: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-null String adapter is used, so the field holds a plain string and never a
          // nested object.
          0 -> reportUser = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return ReportUserMutation.Data(
        reportUser = reportUser ?: missingField(reader, "reportUser")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReportUserMutation.Data
    ) {
      writer.name("reportUser")
      StringAdapter.toJson(writer, customScalarAdapters, value.reportUser)
    }
  }
}
