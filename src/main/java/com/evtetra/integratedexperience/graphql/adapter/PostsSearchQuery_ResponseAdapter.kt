package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.PostsSearchQuery
import com.evtetra.integratedexperience.graphql.fragment.PaginatedPostsImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PostsSearchQuery_ResponseAdapter {
  object Data : Adapter<PostsSearchQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("videoSearches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostsSearchQuery.Data {
      var videoSearches: PostsSearchQuery.VideoSearches? = null
      while (true) {
        // selectName returns the index of the key in RESPONSE_NAMES; unknown keys or the end of
        // the object fall to else and stop the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) lets the nested adapter rewind and reread the object for its fragment, which
          // VideoSearches relies on.
          0 -> videoSearches = VideoSearches.obj(true).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // A null here means the key never appeared, so missingField raises an error rather than
      // building Data with a gap.
      return PostsSearchQuery.Data(
        videoSearches = videoSearches ?: missingField(reader, "videoSearches")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostsSearchQuery.Data
    ) {
      writer.name("videoSearches")
      VideoSearches.obj(true).toJson(writer, customScalarAdapters,
          value.videoSearches)
    }
  }

  object VideoSearches : Adapter<PostsSearchQuery.VideoSearches> {
    /**
     * Only __typename is read by name; all other fields of this object come from the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostsSearchQuery.VideoSearches {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Read the same object again from its start for the fragment
      reader.rewind()
      // Without the rewind the fragment adapter would start past __typename and could miss fields
      // placed before it.
      val paginatedPosts = PaginatedPostsImpl_ResponseAdapter.PaginatedPosts.fromJson(reader,
          customScalarAdapters)
      return PostsSearchQuery.VideoSearches(
        __typename = __typename ?: missingField(reader, "__typename"),
        paginatedPosts = paginatedPosts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostsSearchQuery.VideoSearches
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object right after __typename, with no
      // wrapping key.
      PaginatedPostsImpl_ResponseAdapter.PaginatedPosts.toJson(writer, customScalarAdapters, value.paginatedPosts)
    }
  }
}
