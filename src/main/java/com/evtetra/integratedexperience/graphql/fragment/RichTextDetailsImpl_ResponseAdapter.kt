/*
 * Reads and writes the RichTextDetails fragment through Apollo's Adapter interface. fromJson pulls
 * each field named in RESPONSE_NAMES into a nullable local until selectName returns anything but a
 * listed index, then throws if id or html never arrived. toJson writes both fields in the same
 * fixed order. Neither method begins or ends a JSON object, so the caller must already be
 * positioned inside one.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object RichTextDetailsImpl_ResponseAdapter {
  object RichTextDetails : Adapter<com.evtetra.integratedexperience.graphql.fragment.RichTextDetails> {
    val RESPONSE_NAMES: List<String> = listOf("id", "html")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.RichTextDetails {
      var _id: String? = null
      var _html: String? = null
      while (true) {
        // A key repeated in the input is simply assigned again, so its last value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id = _id ?: throw missingField(reader, "id")
      val html = _html ?: throw missingField(reader, "html")
      return com.evtetra.integratedexperience.graphql.fragment.RichTextDetails(
        id = id,
        html = html
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evtetra.integratedexperience.graphql.fragment.RichTextDetails) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }
}
