package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.ChatHistoryAuthor
import eb.a_2
import eb.b_2
import eb.o0_2
import eb.y_2
import ib.f_2
import ib.g_2

object ChatHistoryAuthor_InputAdapter : a_2<ChatHistoryAuthor> {
  override fun fromJson(reader: f_2, customScalarAdapters: y_2): ChatHistoryAuthor = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y_2,
    value: ChatHistoryAuthor,
  ) {
    // id and displayName are always written; profileImageUrl appears only when it is the c_2 case.
    writer.l0("id")
    b_2.a.toJson(writer, customScalarAdapters, value.id)
    if (value.profileImageUrl is o0_2.c_2) {
      writer.l0("profileImageUrl")
      // profileImageUrl uses the b_2.i scalar adapter rather than the b_2.a adapter used for id.
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.profileImageUrl)
    }
    writer.l0("displayName")
    b_2.a.toJson(writer, customScalarAdapters, value.displayName)
  }
}
