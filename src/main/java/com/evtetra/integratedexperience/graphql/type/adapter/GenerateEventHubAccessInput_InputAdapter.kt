/*
 * Writes a GenerateEventHubAccessInput as fields of a JSON object opened by the caller, for
 * GraphQL input, and fromJson throws. All three fields are optional, so when all are Absent
 * nothing is written and the caller's object stays empty.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.GenerateEventHubAccessInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object GenerateEventHubAccessInput_InputAdapter : Adapter<GenerateEventHubAccessInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GenerateEventHubAccessInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GenerateEventHubAccessInput,
  ) {
    // Each field follows the same pattern: Absent omits the key, Present(null) writes it with a
    // JSON null, and Present with a string writes that string.
    if (value.sessionType is Optional.Present) {
      writer.name("sessionType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sessionType)
    }
    if (value.previousJwt is Optional.Present) {
      writer.name("previousJwt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.previousJwt)
    }
    if (value.deviceId is Optional.Present) {
      writer.name("deviceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceId)
    }
  }
}
