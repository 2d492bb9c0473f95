package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.ResolveUserProfileQuery
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object ResolveUserProfileQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ResolveUserProfileQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // deviceId is always written, even when null, because NullableStringAdapter is used without a default check.
    writer.name("deviceId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
  }
}
