package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.PostsQuery
import com.evtetra.integratedexperience.graphql.fragment.PaginatedPostsImpl_ResponseAdapter
import eb.AdapterUtils
import eb.Adapters
import eb.CustomScalarAdapters
import eb.JsonAdapter
import ib.JsonReader
import ib.JsonWriter

object PostsQuery_ResponseAdapter {

  object Data: JsonAdapter<PostsQuery.Data> {
    val RESPONSE_NAMES = listOf("posts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsQuery.Data {
      var _posts: PostsQuery.Posts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _posts = Adapters.nullableObj(Posts, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A null or absent "posts" value ends in a missing-field error rather than a null
      // Data.posts.
      return PostsQuery.Data(
          posts = _posts ?: AdapterUtils.missingField(reader, "posts")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsQuery.Data) {
      writer.name("posts")
      Adapters.nullableObj(Posts, true).toJson(writer, customScalarAdapters, value.posts)
    }
  }

  object Posts: JsonAdapter<PostsQuery.Posts> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsQuery.Posts {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the PaginatedPosts fragment would start after __typename and miss
      // earlier fields.
      reader.rewind()

      val paginatedPosts = PaginatedPostsImpl_ResponseAdapter.PaginatedPosts.fromJson(reader, customScalarAdapters)

      return PostsQuery.Posts(
          __typename = _typename ?: AdapterUtils.missingField(reader, "__typename"),
          paginatedPosts = paginatedPosts
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsQuery.Posts) {
      writer.name("__typename")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PaginatedPostsImpl_ResponseAdapter.PaginatedPosts.toJson(writer, customScalarAdapters, value.paginatedPosts)
    }
  }
}
