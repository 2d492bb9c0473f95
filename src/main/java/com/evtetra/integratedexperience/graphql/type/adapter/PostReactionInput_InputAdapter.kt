/*
 * Writes a PostReactionInput as fields of a JSON object opened by the caller, for GraphQL input,
 * and it is never read back. postId is always written; reactionType is written only when Present.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.PostReactionInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object PostReactionInput_InputAdapter : Adapter<PostReactionInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PostReactionInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostReactionInput,
  ) {
    writer.name("postId")
    StringAdapter.toJson(writer, customScalarAdapters, value.postId)
    if (value.reactionType is Optional.Present) {
      writer.name("reactionType")
      // Reactions_ResponseAdapter writes the reaction as its raw string. Unlike the comment
      // reaction input, there is no nullable() here, so the Present value goes straight to the
      // non-null enum adapter.
      Reactions_ResponseAdapter.present().toJson(writer,
          customScalarAdapters, value.reactionType)
    }
  }
}
