package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.PostsByTagsQuery
import com.evtetra.integratedexperience.graphql.fragment.PaginatedPostsImpl_ResponseAdapter
import eb.AdapterUtils
import eb.Adapters
import eb.CustomScalarAdapters
import eb.JsonAdapter
import ib.JsonReader
import ib.JsonWriter

object PostsByTagsQuery_ResponseAdapter {

  object Data: JsonAdapter<PostsByTagsQuery.Data> {
    val RESPONSE_NAMES = listOf("posts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByTagsQuery.Data {
      var _posts: PostsByTagsQuery.Posts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _posts = Adapters.nullableObj(Posts, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An explicit null for "posts" is turned into a missing-field error by the elvis operator.
      return PostsByTagsQuery.Data(
          posts = _posts ?: AdapterUtils.missingField(reader, "posts")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByTagsQuery.Data) {
      writer.name("posts")
      Adapters.nullableObj(Posts, true).toJson(writer, customScalarAdapters, value.posts)
    }
  }

  object Posts: JsonAdapter<PostsByTagsQuery.Posts> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByTagsQuery.Posts {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets the PaginatedPosts fragment read the whole object, including fields before
      // or after __typename.
      reader.rewind()

      val paginatedPosts = PaginatedPostsImpl_ResponseAdapter.PaginatedPosts.fromJson(reader, customScalarAdapters)

      return PostsByTagsQuery.Posts(
          __typename = _typename ?: AdapterUtils.missingField(reader, "__typename"),
          paginatedPosts = paginatedPosts
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByTagsQuery.Posts) {
      writer.name("__typename")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PaginatedPostsImpl_ResponseAdapter.PaginatedPosts.toJson(writer, customScalarAdapters, value.paginatedPosts)
    }
  }
}
