/*
 * Reads and writes the ToggleBlockedUserMutation result, a single required string under
 * toggleBlockedUser. Data is the only adapter, and it reads the scalar directly with no nested
 * object.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.ToggleBlockedUserMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object ToggleBlockedUserMutation_ResponseAdapter {
  public object Data : Adapter<ToggleBlockedUserMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("toggleBlockedUser")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ToggleBlockedUserMutation.Data {
      var _toggleBlockedUser: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a string value here; the null check below covers only a key that
          // never appeared.
          0 -> _toggleBlockedUser = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so Data never holds a null toggleBlockedUser.
      return ToggleBlockedUserMutation.Data(
        toggleBlockedUser = _toggleBlockedUser ?: missingField(reader, "toggleBlockedUser")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ToggleBlockedUserMutation.Data,
    ) {
      writer.name("toggleBlockedUser")
      // The value goes out under the same key that fromJson selects.
      StringAdapter.toJson(writer, customScalarAdapters, value.toggleBlockedUser)
    }
  }
}
