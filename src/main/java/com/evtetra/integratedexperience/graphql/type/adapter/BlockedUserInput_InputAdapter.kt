package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.BlockedUserInput
import eb.a_2
import eb.b_2
import eb.y_2
import ib.f_2
import ib.g_2

object BlockedUserInput_InputAdapter : a_2<BlockedUserInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: y_2): BlockedUserInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only the id key, which is always present.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: y_2,
    value: BlockedUserInput,
  ) {
    writer.l0("id")
    b_2.a.toJson(writer, customScalarAdapters, value.id)
  }
}
