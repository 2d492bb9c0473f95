/*
 * Writes PostsByIdQuery's one variable, ids, as a JSON array of strings. Neither the list nor its
 * items are nullable, and an empty list is written as [].
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.PostsByIdQuery
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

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
    writer.name("ids")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
  }
}
