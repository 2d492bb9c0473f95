/*
 * Writes the five PostsByTagsQuery variables in fixed order, each as a name then a value, into an
 * already open JSON object. Every key is written even when null. For first = 10, tags = ["a"] and
 * the rest null, the output is first:10, tags:["a"], sortingField:null, sortingDirection:null,
 * maxDaysOld:null.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.PostsByTagsQuery
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object PostsByTagsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PostsByTagsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("first")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.first)

    writer.name("tags")
    // nullable() wraps the list, so tags may be null but the strings inside it may not.
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)

    writer.name("sortingField")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sortingField)

    writer.name("sortingDirection")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sortingDirection)

    writer.name("maxDaysOld")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxDaysOld)
  }
}
