/*
 * Converts the JSON response of SaveProfileMutation into its Kotlin classes and back. Data looks
 * up saveProfile and reads it through a buffered obj(true) wrapper. SaveProfile reads the nested
 * object twice, first collecting __typename, then rewinding so the UserDetails fragment adapter
 * parses it from its start, and both results go into one SaveProfile. Writing emits __typename
 * followed by the fragment's fields.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.SaveProfileMutation
import com.evtetra.integratedexperience.graphql.fragment.UserDetails
import com.evtetra.integratedexperience.graphql.fragment.UserDetailsImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SaveProfileMutation_ResponseAdapter {
  object Data : Adapter<SaveProfileMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveProfileMutation.Data {
      var _saveProfile: SaveProfileMutation.SaveProfile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered wrapper is needed by SaveProfile.fromJson, whose reader.rewind() has to
          // return to the start of this nested object.
          0 -> _saveProfile = SaveProfile.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SaveProfileMutation.Data(
        saveProfile = _saveProfile ?: missingField(reader, "saveProfile")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveProfileMutation.Data) {
      writer.name("saveProfile")
      SaveProfile.obj(true).toJson(writer, customScalarAdapters, value.saveProfile)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "saveProfile"
    )
  }

  object SaveProfile : Adapter<SaveProfileMutation.SaveProfile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveProfileMutation.SaveProfile {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // Placement after reader.rewind() is required so UserDetails parses the whole object from its
      // start.
      val userDetails: UserDetails = UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(reader, customScalarAdapters)

      // The required __typename is checked after the fragment has parsed; a response lacking it
      // makes missingField throw even though userDetails is ready.
      return SaveProfileMutation.SaveProfile(
        __typename = ___typename ?: missingField(reader, "__typename"),
        userDetails = userDetails,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveProfileMutation.SaveProfile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter is invoked directly, without obj(), so it writes into the object
      // already holding __typename.
      UserDetailsImpl_ResponseAdapter.UserDetails.toJson(writer, customScalarAdapters, value.userDetails)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
