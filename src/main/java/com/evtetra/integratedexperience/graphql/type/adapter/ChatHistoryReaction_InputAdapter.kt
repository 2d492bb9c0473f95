package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.ChatHistoryReaction
import eb.a_2
import eb.b_2
import eb.y_2
import ib.f_2
import ib.g_2

object ChatHistoryReaction_InputAdapter : a_2<ChatHistoryReaction> {
  override fun fromJson(reader: f_2, customScalarAdapters: y_2): ChatHistoryReaction = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y_2,
    value: ChatHistoryReaction,
  ) {
    // All three keys are always written in order: id, type, then the relative timestamp.
    writer.l0("id")
    b_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.l0("type")
    b_2.a.toJson(writer, customScalarAdapters, value.type)
    writer.l0("relativeTimeStampInMilliseconds")
    b_2.c.toJson(writer, customScalarAdapters, value.relativeTimeStampInMilliseconds)
  }
}
