/*
 * Converts the JSON response of ResolveUserProfileQuery into its Kotlin classes and back. Data
 * finds resolveUserProfile and passes it to ResolveUserProfile through a buffered obj(true)
 * wrapper. ResolveUserProfile reads that object twice: a first pass keeps only __typename, then
 * after a rewind the UserDetails fragment adapter parses the full object from its start. Writing
 * mirrors this, with __typename and the fragment's fields going into one object.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.ResolveUserProfileQuery
import com.evtetra.integratedexperience.graphql.fragment.UserDetails
import com.evtetra.integratedexperience.graphql.fragment.UserDetailsImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ResolveUserProfileQuery_ResponseAdapter {
  object Data : Adapter<ResolveUserProfileQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResolveUserProfileQuery.Data {
      var _resolveUserProfile: ResolveUserProfileQuery.ResolveUserProfile? = null
      while (true) {
        // ResolveUserProfile calls reader.rewind() on this nested object, which relies on the
        // buffered reader that obj(true) supplies.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The second argument to DoubleAdapter is also passed by the other adapters wrapping a
          // fragment-backed type, which need the object read twice.
          0 -> _resolveUserProfile = ResolveUserProfile.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResolveUserProfileQuery.Data(
        resolveUserProfile = _resolveUserProfile ?: missingField(reader, "resolveUserProfile")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResolveUserProfileQuery.Data) {
      writer.name("resolveUserProfile")
      ResolveUserProfile.obj(true).toJson(writer, customScalarAdapters, value.resolveUserProfile)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "resolveUserProfile"
    )
  }

  object ResolveUserProfile : Adapter<ResolveUserProfileQuery.ResolveUserProfile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResolveUserProfileQuery.ResolveUserProfile {
      var ___typename: String? = null
      while (true) {
        // Only index 0 is captured on this pass; the remaining fields are left for the fragment
        // adapter that reads after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The fragment adapter must start from the rewound position, so this call has to follow
      // reader.rewind() and cannot be moved above the loop.
      val userDetails: UserDetails = UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(reader, customScalarAdapters)

      // __typename is checked only now, after the fragment has parsed, so a missing __typename
      // still fails even when UserDetails parsed successfully.
      return ResolveUserProfileQuery.ResolveUserProfile(
        __typename = ___typename ?: missingField(reader, "__typename"),
        userDetails = userDetails,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResolveUserProfileQuery.ResolveUserProfile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Called directly rather than through obj(), inside the object already opened around this
      // adapter, right after __typename.
      UserDetailsImpl_ResponseAdapter.UserDetails.toJson(writer, customScalarAdapters, value.userDetails)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
