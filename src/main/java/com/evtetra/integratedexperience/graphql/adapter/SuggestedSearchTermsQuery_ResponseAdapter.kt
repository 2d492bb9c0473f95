/*
 * Maps the SuggestedSearchTermsQuery response to a Data that holds a list of strings, and back.
 * The field is a plain scalar list, so there is no nested adapter, no buffering and no rewind.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.SuggestedSearchTermsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object SuggestedSearchTermsQuery_ResponseAdapter {
  public object Data : Adapter<SuggestedSearchTermsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("suggestedSearchTerms")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SuggestedSearchTermsQuery.Data {
      var _suggestedSearchTerms: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter.list() reads a JSON array of string values. An empty array gives an
          // empty list, which still passes the missingField check below.
          0 -> _suggestedSearchTerms = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only a key that never matched reaches missingField, which throws.
      return SuggestedSearchTermsQuery.Data(
        suggestedSearchTerms = _suggestedSearchTerms ?: missingField(reader, "suggestedSearchTerms")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SuggestedSearchTermsQuery.Data,
    ) {
      // The field is written under the same key that fromJson selects, so the output can be read
      // back by this adapter.
      writer.name("suggestedSearchTerms")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.suggestedSearchTerms)
    }
  }
}
