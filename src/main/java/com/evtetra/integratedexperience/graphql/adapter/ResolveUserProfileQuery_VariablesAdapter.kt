package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.ResolveUserProfileQuery
import eb.b_2
import eb.y_2
import ib.g_2

object ResolveUserProfileQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ResolveUserProfileQuery,
    customScalarAdapters: y_2,
    withDefaultValues: Boolean
  ) {
    // deviceId is always written, even when null, because b_2.i is used without a default check.
    writer.l0("deviceId")
    b_2.i.toJson(writer, customScalarAdapters, value.deviceId)
  }
}
