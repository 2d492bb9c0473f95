/*
 * Writes the SearchTermResultsQuery variables as JSON fields: searchTerm as a required string,
 * then first and after through nullable adapters.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.SearchTermResultsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object SearchTermResultsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: SearchTermResultsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("searchTerm")
    StringAdapter.toJson(writer, customScalarAdapters, value.searchTerm)
    writer.name("first")
    // A null first or after is written as an explicit JSON null under its name instead of being
    // left out.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name("after")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.after)
  }
}
