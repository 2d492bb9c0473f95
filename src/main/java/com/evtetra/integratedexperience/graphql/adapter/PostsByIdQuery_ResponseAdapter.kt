package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.PostsByIdQuery
import com.evtetra.integratedexperience.graphql.fragment.PostNodeImpl_ResponseAdapter
import eb.AdapterUtils
import eb.Adapters
import eb.CustomScalarAdapters
import eb.JsonAdapter
import ib.JsonReader
import ib.JsonWriter

object PostsByIdQuery_ResponseAdapter {

  object Data: JsonAdapter<PostsByIdQuery.Data> {
    val RESPONSE_NAMES = listOf("postsByIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByIdQuery.Data {
      var _postsByIds: List<PostsByIdQuery.PostsById?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each post may be null, for example an id with no matching post, without failing the
          // others.
          0 -> _postsByIds = Adapters.list(Adapters.nullableObj(PostsById, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing "postsByIds" key fails here; the list itself cannot end up null in Data.
      return PostsByIdQuery.Data(
          postsByIds = _postsByIds ?: AdapterUtils.missingField(reader, "postsByIds")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByIdQuery.Data) {
      writer.name("postsByIds")
      Adapters.list(Adapters.nullableObj(PostsById, true)).toJson(writer, customScalarAdapters, value.postsByIds)
    }
  }

  object PostsById: JsonAdapter<PostsByIdQuery.PostsById> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByIdQuery.PostsById {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The reader goes back to the object start so PostNode can parse its own fields from the
      // same object after __typename was taken.
      reader.rewind()

      val postNode = PostNodeImpl_ResponseAdapter.PostNode.fromJson(reader, customScalarAdapters)

      return PostsByIdQuery.PostsById(
          __typename = _typename ?: AdapterUtils.missingField(reader, "__typename"),
          postNode = postNode
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByIdQuery.PostsById) {
      writer.name("__typename")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PostNodeImpl_ResponseAdapter.PostNode.toJson(writer, customScalarAdapters, value.postNode)
    }
  }
}
