/*
 * Writes PostReactionMutation's single postReactionData variable as a name and then an input
 * object from PostReactionInput_InputAdapter. The writer must already be inside an open JSON
 * object.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.PostReactionMutation
import com.evtetra.integratedexperience.graphql.type.adapter.PostReactionInput_InputAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * @see [com.evtetra.integratedexperience.graphql.PostReactionMutation]
 */
object PostReactionMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PostReactionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("postReactionData")
    PostReactionInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.postReactionData)
  }
}
