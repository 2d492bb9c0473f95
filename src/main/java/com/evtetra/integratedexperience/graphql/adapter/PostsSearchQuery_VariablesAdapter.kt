/*
 * Writes the three PostsSearchQuery variables into an open JSON object in the order searchTerm,
 * first, after. Each key is always present, and a null first or after is written as a JSON null.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.PostsSearchQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object PostsSearchQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PostsSearchQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("searchTerm")
    // searchTerm goes through the non-null String adapter, so it has no null case and is always
    // written as a string.
    StringAdapter.toJson(writer, customScalarAdapters, value.searchTerm)
    writer.name("first")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name("after")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.after)
  }
}
