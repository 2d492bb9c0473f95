package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.ChatHistoryMessage
import eb.a_2
import eb.b_2
import eb.y_2
import ib.f_2
import ib.g_2

object ChatHistoryMessage_InputAdapter : a_2<ChatHistoryMessage> {
  override fun fromJson(reader: f_2, customScalarAdapters: y_2): ChatHistoryMessage = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y_2,
    value: ChatHistoryMessage,
  ) {
    writer.l0("id")
    b_2.a.toJson(writer, customScalarAdapters, value.id)
    // The timestamp uses the b_2.c adapter, unlike the text fields, which use b_2.a.
    writer.l0("relativeTimeStampInMilliseconds")
    b_2.c.toJson(writer, customScalarAdapters, value.relativeTimeStampInMilliseconds)
    writer.l0("text")
    b_2.a.toJson(writer, customScalarAdapters, value.text)
    writer.l0("author")
    // author is always written, as a nested object through ChatHistoryAuthor_InputAdapter.
    b_2.d(ChatHistoryAuthor_InputAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.author)
  }
}
