/*
 * Converts the PostsQuery response between JSON and PostsQuery.Data. Data reads the "posts" key
 * and passes its buffered object to Posts. Posts takes __typename, rewinds the reader and lets the
 * PaginatedPosts fragment adapter parse the same object in full. Writing mirrors this, with
 * __typename first and the fragment's fields after it in one object.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.PostsQuery
import com.evtetra.integratedexperience.graphql.fragment.PaginatedPostsImpl_ResponseAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PostsQuery_ResponseAdapter {

  object Data: Adapter<PostsQuery.Data> {
    val RESPONSE_NAMES = listOf("posts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsQuery.Data {
      var _posts: PostsQuery.Posts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers a present posts object so that Posts can rewind it, and nullable()
          // lets a JSON null through.
          0 -> _posts = Posts.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the "posts" key never appears, missingField throws rather than returning a Data.
      return PostsQuery.Data(
          posts = _posts ?: missingField(reader, "posts")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsQuery.Data) {
      writer.name("posts")
      Posts.obj(true).nullable().toJson(writer, customScalarAdapters, value.posts)
    }
  }

  object Posts: Adapter<PostsQuery.Posts> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsQuery.Posts {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The reader goes back to the start of the buffered object, so PaginatedPosts parses every
      // field, not just those after __typename.
      reader.rewind()

      val paginatedPosts = PaginatedPostsImpl_ResponseAdapter.PaginatedPosts.fromJson(reader, customScalarAdapters)

      return PostsQuery.Posts(
          __typename = _typename ?: missingField(reader, "__typename"),
          paginatedPosts = paginatedPosts
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsQuery.Posts) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment appends its fields to the object already holding __typename and does not open
      // one of its own.
      PaginatedPostsImpl_ResponseAdapter.PaginatedPosts.toJson(writer, customScalarAdapters, value.paginatedPosts)
    }
  }
}
