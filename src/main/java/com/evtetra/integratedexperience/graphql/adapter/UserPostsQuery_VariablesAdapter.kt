/*
 * Writes the three variables of UserPostsQuery in a fixed order: userId as a required string, then
 * first and after, both nullable.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.UserPostsQuery
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

public object UserPostsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UserPostsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // userId goes through StringAdapter, so it is always written as a non-null string.
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("first")
    // first may be null, leaving the page size to the server.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name("after")
    // A null after is written as JSON null, so the after key is always present.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.after)
  }
}
