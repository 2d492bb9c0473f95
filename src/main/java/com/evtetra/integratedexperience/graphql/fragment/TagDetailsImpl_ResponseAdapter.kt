/*
 * Converts the TagDetails fragment to and from JSON for Apollo. fromJson matches keys against
 * RESPONSE_NAMES, and each index in the when branches stands for a list position, so reordering
 * the list without the branches would send values to the wrong field. All three fields are
 * required: any left null after the loop raises missingField. toJson emits id, name and weight
 * inside an object the caller has already opened.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TagDetailsImpl_ResponseAdapter {
  object TagDetails : Adapter<com.evtetra.integratedexperience.graphql.fragment.TagDetails> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "weight")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.TagDetails {
      var _id: String? = null
      var _name: String? = null
      var _weight: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _weight = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id = _id ?: throw missingField(reader, "id")
      val name = _name ?: throw missingField(reader, "name")
      // Required fields are checked only after the loop ends, so the whole object is consumed
      // first; a missing weight, for example, throws even when id and name were read.
      val weight = _weight ?: throw missingField(reader, "weight")
      return com.evtetra.integratedexperience.graphql.fragment.TagDetails(
        id = id,
        name = name,
        weight = weight
      )
    }

    /**
     * Names are written explicitly rather than by index, so the output order is fixed here
     * regardless of the key order fromJson accepted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evtetra.integratedexperience.graphql.fragment.TagDetails) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("weight")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.weight)
    }
  }
}
