package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.PostsByIdQuery
import eb.Adapters
import eb.CustomScalarAdapters
import ib.JsonWriter

/**
 * @see [com.evtetra.integratedexperience.graphql.PostsByIdQuery]
 */
object PostsByIdQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PostsByIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // The ids list is written as given; an empty list is sent as an empty JSON array.
    writer.name("ids")
    Adapters.list(Adapters.stringAdapter).toJson(writer, customScalarAdapters, value.ids)
  }
}
