/*
 * Converts the PostsByTagsQuery response between JSON and PostsByTagsQuery.Data. Data reads the
 * "posts" key and hands the buffered object to Posts. Posts takes __typename, rewinds and lets the
 * PaginatedPosts fragment adapter parse the whole object. On output, __typename comes first and
 * the fragment adds its fields to the same object.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.PostsByTagsQuery
import com.evtetra.integratedexperience.graphql.fragment.PaginatedPostsImpl_ResponseAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PostsByTagsQuery_ResponseAdapter {

  object Data: Adapter<PostsByTagsQuery.Data> {
    val RESPONSE_NAMES = listOf("posts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByTagsQuery.Data {
      var _posts: PostsByTagsQuery.Posts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null for posts, and obj(true) buffers a present object so
          // that Posts can rewind it.
          0 -> _posts = Posts.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // When the "posts" key never appears in the response, missingField throws.
      return PostsByTagsQuery.Data(
          posts = _posts ?: missingField(reader, "posts")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByTagsQuery.Data) {
      writer.name("posts")
      Posts.obj(true).nullable().toJson(writer, customScalarAdapters, value.posts)
    }
  }

  object Posts: Adapter<PostsByTagsQuery.Posts> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByTagsQuery.Posts {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the first field of the buffered object, so the fragment also reads fields that
      // the __typename scan skipped.
      reader.rewind()

      val paginatedPosts = PaginatedPostsImpl_ResponseAdapter.PaginatedPosts.fromJson(reader, customScalarAdapters)

      return PostsByTagsQuery.Posts(
          __typename = _typename ?: missingField(reader, "__typename"),
          paginatedPosts = paginatedPosts
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByTagsQuery.Posts) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is opened, so the fragment's fields land beside __typename.
      PaginatedPostsImpl_ResponseAdapter.PaginatedPosts.toJson(writer, customScalarAdapters, value.paginatedPosts)
    }
  }
}
