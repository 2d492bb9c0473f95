package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.PostReactionMutation
import eb.AdapterUtils
import eb.Adapters
import eb.CustomScalarAdapters
import eb.JsonAdapter
import ib.JsonReader
import ib.JsonWriter

/**
 * @see [com.evtetra.integratedexperience.graphql.PostReactionMutation]
 */
object PostReactionMutation_ResponseAdapter {
  object Data: JsonAdapter<PostReactionMutation.Data> {
    val RESPONSE_NAMES = listOf("setPostReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostReactionMutation.Data {
      var _setPostReaction: PostReactionMutation.SetPostReaction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the list queries, setPostReaction is read as non-null, so a null value does not
          // yield a Data object.
          0 -> _setPostReaction = Adapters.obj(SetPostReaction, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostReactionMutation.Data(
        setPostReaction = _setPostReaction ?: AdapterUtils.missingField(reader, "setPostReaction")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostReactionMutation.Data) {
      writer.name("setPostReaction")
      Adapters.obj(SetPostReaction, false).toJson(writer, customScalarAdapters, value.setPostReaction)
    }
  }

  object SetPostReaction: JsonAdapter<PostReactionMutation.SetPostReaction> {
    val RESPONSE_NAMES = listOf("id", "viewerLiked", "likeCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostReactionMutation.SetPostReaction {
      var _id: String? = null
      var _viewerLiked: Boolean? = null
      var _likeCount: Int? = null

      while (true) {
        // Any name outside RESPONSE_NAMES ends the loop, so unknown keys stop reading here.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _viewerLiked = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _likeCount = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required; a missing or null id, viewerLiked or likeCount fails the
      // whole mutation result.
      return PostReactionMutation.SetPostReaction(
        id = _id ?: AdapterUtils.missingField(reader, "id"),
        viewerLiked = _viewerLiked ?: AdapterUtils.missingField(reader, "viewerLiked"),
        likeCount = _likeCount ?: AdapterUtils.missingField(reader, "likeCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostReactionMutation.SetPostReaction) {
      // Field order on write matches RESPONSE_NAMES, so a written value reads back into the same
      // indices.
      writer.name("id")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("viewerLiked")
      Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.viewerLiked)

      writer.name("likeCount")
      Adapters.intAdapter.toJson(writer, customScalarAdapters, value.likeCount)
    }
  }
}
