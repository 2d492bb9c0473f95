/*
 * Writes the query's two count variables as named JSON values in a fixed order. Each name is
 * always written, and a null count is passed to NullableIntAdapter rather than left out.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.SearchPopularDataQuery

import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonWriter

public object SearchPopularDataQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SearchPopularDataQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("productListCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.productListCount)
    writer.name("postListCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.postListCount)
  }
}
