/*
 * Converts the UserDetailsWithPostCount fragment between JSON and its Kotlin object. fromJson
 * reads __typename and posts, handing the nested posts object to the Posts adapter through obj().
 * It then rewinds the reader so the UserDetails adapter can read its own fields from the same JSON
 * object. toJson mirrors this order, and neither toJson here opens or closes an object.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object UserDetailsWithPostCountImpl_ResponseAdapter {
  public object UserDetailsWithPostCount :
      Adapter<com.evtetra.integratedexperience.graphql.fragment.UserDetailsWithPostCount> {
    /**
     * A name's position in this list is the index selectName returns, so __typename gives 0 and
     * posts gives 1; the when branches below depend on that order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "posts")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.UserDetailsWithPostCount {
      var __typename: String? = null
      var posts: com.evtetra.integratedexperience.graphql.fragment.UserDetailsWithPostCount.Posts? = null
      while(true) {
        // Fields may arrive in either order; any result other than 0 or 1 ends the loop, and a
        // name seen twice keeps its later value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the Posts adapter so that the nested JSON object is entered and left
          // around its fields.
          1 -> posts = Posts.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's own fields are read again from the start of the object
      reader.rewind()
      val userDetails: UserDetails = UserDetailsImpl_ResponseAdapter.UserDetails.fromJson(reader, customScalarAdapters)
      // missingField throws, so a response without __typename or posts fails to parse instead of
      // yielding nulls, and these checks let both values be passed on as non-null.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (posts == null) {
        missingField(reader, "posts")
      }

      return com.evtetra.integratedexperience.graphql.fragment.UserDetailsWithPostCount(
        __typename = __typename,
        posts = posts,
        userDetails = userDetails
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.evtetra.integratedexperience.graphql.fragment.UserDetailsWithPostCount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("posts")
      Posts.obj().toJson(writer, customScalarAdapters,
          value.posts)

      // The user detail fields are written into the same open object, after __typename and posts.
      UserDetailsImpl_ResponseAdapter.UserDetails.toJson(writer, customScalarAdapters,
          value.userDetails)
    }
  }

  public object Posts :
      Adapter<com.evtetra.integratedexperience.graphql.fragment.UserDetailsWithPostCount.Posts> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.UserDetailsWithPostCount.Posts {
      var totalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A posts object without totalCount, such as {}, makes missingField throw instead of
      // producing a count of zero.
      if (totalCount == null) {
        missingField(reader, "totalCount")
      }

      return com.evtetra.integratedexperience.graphql.fragment.UserDetailsWithPostCount.Posts(
        totalCount = totalCount
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.evtetra.integratedexperience.graphql.fragment.UserDetailsWithPostCount.Posts) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
