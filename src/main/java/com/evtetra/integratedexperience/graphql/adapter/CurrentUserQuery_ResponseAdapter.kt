/*
 * Reads and writes the current-user query data, whose root field myProfile is a __typename plus
 * the fields of the UserDetails fragment. Data selects myProfile and hands its object to
 * MyProfile. MyProfile first scans for __typename and then rewinds so the UserDetails adapter can
 * read the same object from the start. Missing myProfile or __typename makes missingField throw.
 * Writing emits myProfile, then one object holding __typename followed by the UserDetails fields.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.evtetra.integratedexperience.graphql.CurrentUserQuery
import com.evtetra.integratedexperience.graphql.fragment.UserDetails
import com.evtetra.integratedexperience.graphql.fragment.UserDetailsImpl_ResponseAdapter

public object CurrentUserQuery_ResponseAdapter {
  public object Data : Adapter<CurrentUserQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("myProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserQuery.Data {
      var _myProfile: CurrentUserQuery.MyProfile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The profile object is buffered with true.obj() so MyProfile.fromJson can rewind within
          // it.
          0 -> _myProfile = MyProfile.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // myProfile is non-null in Data, so a response lacking it throws rather than yielding a
      // profile-less result.
      val myProfile: CurrentUserQuery.MyProfile = _myProfile ?: missingField(reader, "myProfile")
      return CurrentUserQuery.Data(
        myProfile = myProfile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentUserQuery.Data,
    ): Unit {
      writer.name("myProfile")
      MyProfile.obj(true).toJson(writer, customScalarAdapters, value.myProfile)
    }
  }

  public object MyProfile : Adapter<CurrentUserQuery.MyProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserQuery.MyProfile {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the profile object gives the UserDetails adapter a full second
      // pass over its fields.
      reader.rewind()
      val userDetails: UserDetails = UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(reader, customScalarAdapters)
      // The check runs after UserDetails parsing, so a fragment error is reported before a missing
      // __typename.
      val typename: String = _typename ?: missingField(reader, "__typename")

      return CurrentUserQuery.MyProfile(
        __typename = typename,
        userDetails = userDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentUserQuery.MyProfile,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // UserDetails fields are appended to the object already holding __typename, with no separate
      // name or object.
      UserDetailsImpl_ResponseAdapter.UserDetails.toJson(writer, customScalarAdapters, value.userDetails)
    }
  }
}
