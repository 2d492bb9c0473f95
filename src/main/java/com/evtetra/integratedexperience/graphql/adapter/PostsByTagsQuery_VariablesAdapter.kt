package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.PostsByTagsQuery
import com.apollographql.apollo.api.countAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nonNull
import com.apollographql.apollo.api.stringAdapter
import com.apollographql.apollo.api.textAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object PostsByTagsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PostsByTagsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // All five variables are always written regardless of withDefaults.
    writer.name("first")
    countAdapter.toJson(writer, customScalarAdapters, value.first)

    writer.name("tags")
    // tags is wrapped in nonNull, so it must be present, unlike the other variables.
    nonNull(list(stringAdapter)).toJson(writer, customScalarAdapters, value.tags)

    writer.name("sortingField")
    textAdapter.toJson(writer, customScalarAdapters, value.sortingField)

    writer.name("sortingDirection")
    textAdapter.toJson(writer, customScalarAdapters, value.sortingDirection)

    writer.name("maxDaysOld")
    countAdapter.toJson(writer, customScalarAdapters, value.maxDaysOld)
  }
}
