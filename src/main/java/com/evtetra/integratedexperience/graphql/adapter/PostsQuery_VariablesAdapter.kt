/*
 * Writes the five PostsQuery variables into an already open JSON object, always in the order
 * after, first, tags, recommendationPreference, recommendationReferencePostId. Every key is
 * written on each call, so a null property still appears, with a JSON null value.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.PostsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonWriter

object PostsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PostsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("after")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.after)
    writer.name("first")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name("tags")
    // The list adapter is wrapped as nullable, so a null tags list is written as null and any
    // other list as an array of strings in list order.
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
    writer.name("recommendationPreference")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.recommendationPreference)
    writer.name("recommendationReferencePostId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.recommendationReferencePostId)
  }
}
