package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.SaveProfileMutation
import com.evtetra.integratedexperience.graphql.fragment.UserDetails
import com.evtetra.integratedexperience.graphql.fragment.UserDetailsImpl_ResponseAdapter
import eb.a_2
import eb.b_2
import eb.y_2
import ib.f_2
import ib.g_2

object SaveProfileMutation_ResponseAdapter {
  object Data : a_2<SaveProfileMutation.Data> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SaveProfileMutation.Data {
      var _saveProfile: SaveProfileMutation.SaveProfile? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          // The true flag matches the SaveProfile adapter, which rewinds the reader to parse
          // UserDetails.
          0 -> _saveProfile = b_2.c(SaveProfile, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SaveProfileMutation.Data(
        saveProfile = _saveProfile ?: eb.f_2.a(reader, "saveProfile")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SaveProfileMutation.Data) {
      writer.l0("saveProfile")
      b_2.c(SaveProfile, true).toJson(writer, customScalarAdapters, value.saveProfile)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "saveProfile"
    )
  }

  object SaveProfile : a_2<SaveProfileMutation.SaveProfile> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SaveProfileMutation.SaveProfile {
      var ___typename: String? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          // Only __typename is stored in this pass; remaining keys are read later by the fragment
          // adapter.
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.i()
      // Placement after reader.i() is required so UserDetails parses the whole object from its
      // start.
      val userDetails: UserDetails = UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(reader, customScalarAdapters)

      return SaveProfileMutation.SaveProfile(
        __typename = ___typename ?: eb.f_2.a(reader, "__typename"),
        userDetails = userDetails,
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SaveProfileMutation.SaveProfile) {
      writer.l0("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // UserDetails fields are written flat into the object already holding __typename.
      UserDetailsImpl_ResponseAdapter.UserDetails.toJson(writer, customScalarAdapters, value.userDetails)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
