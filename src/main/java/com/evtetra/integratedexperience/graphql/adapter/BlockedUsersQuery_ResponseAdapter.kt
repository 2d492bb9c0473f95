/*
 * Converts the blocked-users query data to and from its Data object, whose only field is a list of
 * strings. Reading calls selectName in a loop until it returns anything but 0 and keeps the list
 * it parsed. If the key never appeared, missingField throws. Writing emits the same key followed
 * by the list.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.evtetra.integratedexperience.graphql.BlockedUsersQuery

public object BlockedUsersQuery_ResponseAdapter {
  public object Data : Adapter<BlockedUsersQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("blockedUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockedUsersQuery.Data {
      var _blockedUsers: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter.list() reads the JSON array one element at a time. An empty array yields
          // an empty list, which still counts as present and does not reach missingField.
          0 -> _blockedUsers = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val blockedUsers: List<String> = _blockedUsers ?: missingField(reader, "blockedUsers")
      return BlockedUsersQuery.Data(
        blockedUsers = blockedUsers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlockedUsersQuery.Data,
    ): Unit {
      writer.name("blockedUsers")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.blockedUsers)
    }
  }
}
