package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.SinglePostQuery
import eb.Adapters
import eb.CustomScalarAdapters
import ib.JsonWriter

/**
 * Writes the single required postId variable.
 */
public object SinglePostQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SinglePostQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is not consulted; postId is always written.
    writer.name("postId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.postId)
  }
}
