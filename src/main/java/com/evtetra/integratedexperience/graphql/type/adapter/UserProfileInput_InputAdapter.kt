/*
 * Writes a UserProfileInput into request variables. displayName is required and always written,
 * while bio and id are each written only when set to Optional.Present. Only pairs are written,
 * inside an object the caller opened, and reading is rejected.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.UserProfileInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object UserProfileInput_InputAdapter : Adapter<UserProfileInput> {
  /**
   * Always throws, because this input type is never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserProfileInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserProfileInput
  ) {
    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

    if (value.bio is Optional.Present) {
      writer.name("bio")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.bio)
    }

    // Each optional field is checked on its own. For example, a Present bio with an Absent id
    // produces "displayName" and "bio" with no id key.
    if (value.id is Optional.Present) {
      writer.name("id")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
