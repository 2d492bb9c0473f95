/*
 * Reads and writes the response of PostsByIdQuery, whose postsByIds array may contain null
 * entries. Data sends each non-null element to PostsById. PostsById reads __typename, rewinds the
 * buffered element and parses it again with the PostNode fragment adapter. Output puts __typename
 * and the fragment's fields into one object per element.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.PostsByIdQuery
import com.evtetra.integratedexperience.graphql.fragment.PostNodeImpl_ResponseAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PostsByIdQuery_ResponseAdapter {

  object Data: Adapter<PostsByIdQuery.Data> {
    val RESPONSE_NAMES = listOf("postsByIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByIdQuery.Data {
      var _postsByIds: List<PostsByIdQuery.PostsById?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() sits inside list(), so the array itself is required but each entry may be
          // JSON null. For [{...}, null], the result is a PostsById followed by null.
          0 -> _postsByIds = PostsById.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostsByIdQuery.Data(
          postsByIds = _postsByIds ?: missingField(reader, "postsByIds")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByIdQuery.Data) {
      writer.name("postsByIds")
      PostsById.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.postsByIds)
    }
  }

  object PostsById: Adapter<PostsByIdQuery.PostsById> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByIdQuery.PostsById {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without rewinding, the PostNode adapter would start after __typename. Rewinding works only
      // because Data wrapped each element with obj(true).
      reader.rewind()

      val postNode = PostNodeImpl_ResponseAdapter.PostNode.fromJson(reader, customScalarAdapters)

      return PostsByIdQuery.PostsById(
          __typename = _typename ?: missingField(reader, "__typename"),
          postNode = postNode
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByIdQuery.PostsById) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the object that already holds __typename and opens no
      // object of its own.
      PostNodeImpl_ResponseAdapter.PostNode.toJson(writer, customScalarAdapters, value.postNode)
    }
  }
}
