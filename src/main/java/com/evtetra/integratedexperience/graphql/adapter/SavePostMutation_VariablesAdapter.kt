package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.SavePostMutation
import com.evtetra.integratedexperience.graphql.type.adapter.PostInput_InputAdapter
import eb.b_2
import eb.y_2
import ib.g_2

object SavePostMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: SavePostMutation,
    customScalarAdapters: y_2,
    withDefaultValues: Boolean
  ) {
    // The JSON key is savePostDate although it carries PostInput; the key must match the
    // operation's variable name.
    writer.l0("savePostDate")
    // The whole PostInput value is delegated to its input adapter.
    b_2.c(PostInput_InputAdapter).toJson(writer, customScalarAdapters, value.savePostDate)
  }
}
