package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.ResolveUserProfileQuery
import com.evtetra.integratedexperience.graphql.fragment.UserDetails
import com.evtetra.integratedexperience.graphql.fragment.UserDetailsImpl_ResponseAdapter
import eb.a_2
import eb.b_2
import eb.y_2
import ib.f_2
import ib.g_2

object ResolveUserProfileQuery_ResponseAdapter {
  object Data : a_2<ResolveUserProfileQuery.Data> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): ResolveUserProfileQuery.Data {
      var _resolveUserProfile: ResolveUserProfileQuery.ResolveUserProfile? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          // The second argument to b_2.c is also passed by the other adapters wrapping a
          // fragment-backed type, which need the object read twice.
          0 -> _resolveUserProfile = b_2.c(ResolveUserProfile, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResolveUserProfileQuery.Data(
        resolveUserProfile = _resolveUserProfile ?: eb.f_2.a(reader, "resolveUserProfile")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: ResolveUserProfileQuery.Data) {
      writer.l0("resolveUserProfile")
      b_2.c(ResolveUserProfile, true).toJson(writer, customScalarAdapters, value.resolveUserProfile)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "resolveUserProfile"
    )
  }

  object ResolveUserProfile : a_2<ResolveUserProfileQuery.ResolveUserProfile> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): ResolveUserProfileQuery.ResolveUserProfile {
      var ___typename: String? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          // Only __typename is taken in this pass; fragment fields are read after the rewind.
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.i()
      // The fragment adapter must start from the rewound position, so this call has to follow
      // reader.i() and cannot be moved above the loop.
      val userDetails: UserDetails = UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(reader, customScalarAdapters)

      // __typename is checked after the fragment read, so a missing typename fails only once the
      // fragment has parsed.
      return ResolveUserProfileQuery.ResolveUserProfile(
        __typename = ___typename ?: eb.f_2.a(reader, "__typename"),
        userDetails = userDetails,
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: ResolveUserProfileQuery.ResolveUserProfile) {
      writer.l0("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same JSON object right after __typename, flattening
      // them rather than nesting.
      UserDetailsImpl_ResponseAdapter.UserDetails.toJson(writer, customScalarAdapters, value.userDetails)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
