package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.PostsByTagsQuery
import eb.Adapters
import eb.CustomScalarAdapters
import ib.JsonWriter

object PostsByTagsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PostsByTagsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // All five variables are always written regardless of withDefaults.
    writer.name("first")
    Adapters.countAdapter.toJson(writer, customScalarAdapters, value.first)

    writer.name("tags")
    // tags is wrapped in nonNull, so it must be present, unlike the other variables.
    Adapters.nonNull(Adapters.list(Adapters.stringAdapter)).toJson(writer, customScalarAdapters, value.tags)

    writer.name("sortingField")
    Adapters.textAdapter.toJson(writer, customScalarAdapters, value.sortingField)

    writer.name("sortingDirection")
    Adapters.textAdapter.toJson(writer, customScalarAdapters, value.sortingDirection)

    writer.name("maxDaysOld")
    Adapters.countAdapter.toJson(writer, customScalarAdapters, value.maxDaysOld)
  }
}
