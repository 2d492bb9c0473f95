/*
 * Writes the mutation's one variable, createCommentData, as a named JSON object produced by the
 * CommentInput adapter. The unbuffered obj() wrapper writes the object's braces directly around
 * the input fields.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.evtetra.integratedexperience.graphql.CreateCommentMutation
import com.evtetra.integratedexperience.graphql.type.adapter.CommentInput_InputAdapter

public object CreateCommentMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CreateCommentMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("createCommentData")
    CommentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.createCommentData)
  }
}
