/*
 * Writes the one variable of SinglePostQuery, postId, as a non-null string; the output is the same
 * whatever withDefaultValues is.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.SinglePostQuery
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

public object SinglePostQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SinglePostQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("postId")
    StringAdapter.toJson(writer, customScalarAdapters, value.postId)
  }
}
