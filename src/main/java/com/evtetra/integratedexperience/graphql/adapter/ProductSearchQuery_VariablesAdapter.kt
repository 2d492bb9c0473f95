/*
 * Writes the ProductSearchQuery variables into an open JSON object in the fixed order searchTerm,
 * first, after. All three keys are written on every call, and a null first or after is written as
 * a JSON null.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.ProductSearchQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object ProductSearchQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ProductSearchQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("searchTerm")
    // searchTerm is non-null, so it is always written as a string value, never as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.searchTerm)
    writer.name("first")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name("after")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.after)
  }
}
