/*
 * Maps the UserDetails fragment, including its nested ProfileImage object, between JSON and the
 * data classes. UserDetails.fromJson reads seven keys, delegating profileImage to the ProfileImage
 * adapter wrapped for object framing and null, and roles to a list form of Roles_ResponseAdapter;
 * toJson mirrors this with the same wrappers. Only id, displayName, roles and country are enforced
 * after reading, while the three nullable fields pass through as null when absent. Neither
 * top-level method opens or closes the enclosing object.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.evtetra.integratedexperience.graphql.type.Roles
import com.evtetra.integratedexperience.graphql.type.adapter.Roles_ResponseAdapter

object UserDetailsImpl_ResponseAdapter {
  object UserDetails : Adapter<com.evtetra.integratedexperience.graphql.fragment.UserDetails> {
    /**
     * Indices returned by selectName follow this list, so the when branches below depend on its
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "profileImage", "bio",
        "roles", "country", "externalAccountId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.UserDetails {
      var _id: String? = null
      var _displayName: String? = null
      var _profileImage: com.evtetra.integratedexperience.graphql.fragment.UserDetails.ProfileImage? = null
      var _bio: String? = null
      var _roles: List<Roles>? = null
      var _country: String? = null
      var _externalAccountId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around ProfileImage.fromJson, and
          // nullable() returns null for a JSON null instead of calling it.
          2 -> _profileImage =
              ProfileImage.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // An empty JSON array yields an empty list, which passes the required check below
          // because only null counts as missing.
          4 -> _roles = Roles_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          5 -> _country = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _externalAccountId =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only these four are checked: a response that omits bio, for instance, still parses with
      // bio null, the same result as an explicit null.
      val id = _id ?: throw missingField(reader, "id")
      val displayName = _displayName ?: throw missingField(reader, "displayName")
      val roles = _roles ?: throw missingField(reader, "roles")
      val country = _country ?: throw missingField(reader, "country")
      return com.evtetra.integratedexperience.graphql.fragment.UserDetails(
        id = id,
        displayName = displayName,
        profileImage = _profileImage,
        bio = _bio,
        roles = roles,
        country = country,
        externalAccountId = _externalAccountId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evtetra.integratedexperience.graphql.fragment.UserDetails) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("profileImage")
      // The same wrapped adapter writes JSON null when profileImage is null and a full object with
      // its url otherwise.
      ProfileImage.obj().nullable().toJson(writer, customScalarAdapters,
          value.profileImage)
      writer.name("bio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)
      writer.name("roles")
      Roles_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.roles)
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("externalAccountId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalAccountId)
    }
  }

  /**
   * Reads the nested image object's single url field; it is called here through obj(), which
   * supplies the surrounding object framing.
   */
  object ProfileImage : Adapter<com.evtetra.integratedexperience.graphql.fragment.UserDetails.ProfileImage> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.UserDetails.ProfileImage {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val url = _url ?: throw missingField(reader, "url")
      return com.evtetra.integratedexperience.graphql.fragment.UserDetails.ProfileImage(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evtetra.integratedexperience.graphql.fragment.UserDetails.ProfileImage) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
