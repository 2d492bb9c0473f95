/*
 * Converts the UserPostsQuery response through three nested adapters. Data reads the required user
 * object, and User reads the required posts object. Posts reads __typename, then rewinds so the
 * PaginatedPosts fragment adapter can read the same object. Only Posts rewinds, so only it is
 * wrapped with obj(true); User uses plain obj() both when reading and when writing. Each level
 * throws through missingField when its field is absent.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.UserPostsQuery
import com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts
import com.evtetra.integratedexperience.graphql.fragment.PaginatedPostsImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object UserPostsQuery_ResponseAdapter {
  public object Data : Adapter<UserPostsQuery.Data> {
    /**
     * fromJson handles only index 0 of this list, the user field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserPostsQuery.Data {
      var _user: UserPostsQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() streams the user object without buffering, since User never rewinds.
          0 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so Data never holds a null user.
      return UserPostsQuery.Data(
        user = _user ?: missingField(reader, "user")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserPostsQuery.Data,
    ) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<UserPostsQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("posts")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserPostsQuery.User {
      var _posts: UserPostsQuery.Posts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // true.obj() is needed here because Posts rewinds the reader for its fragment.
          0 -> _posts = Posts.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A user object without posts throws here.
      return UserPostsQuery.User(
        posts = _posts ?: missingField(reader, "posts")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserPostsQuery.User,
    ) {
      writer.name("posts")
      // Writes posts as a nested object inside user, with the same buffered wrapper that fromJson
      // uses.
      Posts.obj(true).toJson(writer, customScalarAdapters, value.posts)
    }
  }

  public object Posts : Adapter<UserPostsQuery.Posts> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserPostsQuery.Posts {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // After the rewind, the fragment adapter reads the posts object from its first field and
      // builds the paginated part.
      val _paginatedPosts: PaginatedPosts =
          PaginatedPostsImpl_ResponseAdapter.PaginatedPosts.fromJson(reader, customScalarAdapters)
      // __typename must have come up in the first pass. It is checked only after the fragment has
      // parsed, so a missing __typename throws after fragment parsing.
      return UserPostsQuery.Posts(
        __typename = __typename ?: missingField(reader, "__typename"),
        paginatedPosts = _paginatedPosts
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserPostsQuery.Posts,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename inside the posts object that obj(true) opened in
      // User.toJson.
      PaginatedPostsImpl_ResponseAdapter.PaginatedPosts.toJson(writer, customScalarAdapters,
          value.paginatedPosts)
    }
  }
}
