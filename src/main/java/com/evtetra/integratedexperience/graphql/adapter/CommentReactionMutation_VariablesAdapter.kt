/*
 * Writes the mutation's single variable, commentReactionData, under its name as a JSON object
 * built by the CommentReactionInput adapter. Unbuffered obj() opens and closes that object
 * directly on the writer.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.evtetra.integratedexperience.graphql.CommentReactionMutation
import com.evtetra.integratedexperience.graphql.type.adapter.CommentReactionInput_InputAdapter

public object CommentReactionMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CommentReactionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("commentReactionData")
    CommentReactionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.commentReactionData)
  }
}
