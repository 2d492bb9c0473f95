/*
 * Writes a CommentReactionInput as fields of a JSON object opened by the caller, for GraphQL
 * input, and it cannot be read back. postId and commentId are always written, around an optional
 * reactionType.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.CommentReactionInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object CommentReactionInput_InputAdapter : Adapter<CommentReactionInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommentReactionInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommentReactionInput,
  ) {
    writer.name("postId")
    StringAdapter.toJson(writer, customScalarAdapters, value.postId)
    if (value.reactionType is Optional.Present) {
      writer.name("reactionType")
      // Reactions_ResponseAdapter writes the enum as its raw string. nullable() lets a
      // Present(null) reactionType write an explicit JSON null, while Absent omits the key.
      Reactions_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.reactionType)
    }
    writer.name("commentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.commentId)
  }
}
