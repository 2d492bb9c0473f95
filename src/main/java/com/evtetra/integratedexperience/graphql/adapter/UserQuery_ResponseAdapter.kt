/*
 * Converts the UserQuery response. Data reads the required user object and passes it, buffered, to
 * User. User reads __typename, rewinds, and hands the same object to the UserDetailsWithPostCount
 * fragment adapter. Writing mirrors this, with __typename first and the fragment's fields after it
 * in one object.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.UserQuery
import com.evtetra.integratedexperience.graphql.fragment.UserDetailsWithPostCount
import com.evtetra.integratedexperience.graphql.fragment.UserDetailsWithPostCountImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object UserQuery_ResponseAdapter {
  public object Data : Adapter<UserQuery.Data> {
    /**
     * fromJson handles only index 0 of this list, the user field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.Data {
      var _user: UserQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // true.obj() matches User below, which rewinds the reader to parse its fragment.
          0 -> _user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when user never matched, so Data always holds a user.
      return UserQuery.Data(
        user = _user ?: missingField(reader, "user")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.Data,
    ) {
      writer.name("user")
      // Writes user with the same buffered wrapper that fromJson uses, so the object is opened
      // here and closed after the fragment's fields.
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<UserQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // After the rewind, the fragment adapter reads the user object from its start, so it sees
      // __typename as well as its own fields.
      val _userDetailsWithPostCount: UserDetailsWithPostCount =
          UserDetailsWithPostCountImpl_ResponseAdapter.UserDetailsWithPostCount.fromJson(reader,
          customScalarAdapters)
      // __typename is checked after the fragment has parsed, so a missing __typename throws only
      // once the fragment has been read.
      return UserQuery.User(
        __typename = __typename ?: missingField(reader, "__typename"),
        userDetailsWithPostCount = _userDetailsWithPostCount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written after __typename, inside the object that obj(true) opened in
      // Data.toJson.
      UserDetailsWithPostCountImpl_ResponseAdapter.UserDetailsWithPostCount.toJson(writer,
          customScalarAdapters, value.userDetailsWithPostCount)
    }
  }
}
