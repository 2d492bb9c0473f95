package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.PostReactionInput
import eb.Adapter
import eb.CustomScalarAdapters
import eb.Optional
import eb.StringAdapter
import eb.nullable
import eb.present
import ib.JsonReader
import ib.JsonWriter

/**
 * Writes a post reaction; postId is always written, reactionType only when Present.
 */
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
      // Passing Present null sends an explicit null reactionType rather than omitting it.
      Reactions_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.reactionType)
    }
  }
}
