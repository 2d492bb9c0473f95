/*
 * Writes the variables of SavePostMutation: a single savePostDate entry whose PostInput value is
 * serialized as a nested object through the obj()-wrapped input adapter, inside an object the
 * caller has already opened.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.SavePostMutation
import com.evtetra.integratedexperience.graphql.type.adapter.PostInput_InputAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object SavePostMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SavePostMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("savePostDate")
    PostInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.savePostDate)
  }
}
