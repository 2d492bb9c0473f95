/*
 * Parses and writes the response of PostReactionMutation: a Data holding one setPostReaction
 * object with id, viewerLiked and likeCount. Data streams that nested object to SetPostReaction,
 * which fills three local slots by name index and then builds the result. All four fields are
 * required, so a missing key throws through missingField rather than giving a partial object.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.PostReactionMutation
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * @see [com.evtetra.integratedexperience.graphql.PostReactionMutation]
 */
object PostReactionMutation_ResponseAdapter {
  object Data: Adapter<PostReactionMutation.Data> {
    val RESPONSE_NAMES = listOf("setPostReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostReactionMutation.Data {
      var _setPostReaction: PostReactionMutation.SetPostReaction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object straight from the stream, since nothing here
          // rewinds it.
          0 -> _setPostReaction = SetPostReaction.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostReactionMutation.Data(
        setPostReaction = _setPostReaction ?: missingField(reader, "setPostReaction")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostReactionMutation.Data) {
      writer.name("setPostReaction")
      SetPostReaction.obj(false).toJson(writer, customScalarAdapters, value.setPostReaction)
    }
  }

  object SetPostReaction: Adapter<PostReactionMutation.SetPostReaction> {
    /**
     * A name's position in this list is the when-branch that reads it. Reordering the list without
     * changing the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("id", "viewerLiked", "likeCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostReactionMutation.SetPostReaction {
      var _id: String? = null
      var _viewerLiked: Boolean? = null
      var _likeCount: Int? = null

      // Keys may arrive in any order. For example, likeCount, id, viewerLiked fills slots 2, 0 and
      // 1 in that sequence, and the result is the same.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _viewerLiked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A key absent from the JSON leaves its slot null, so the Elvis reaches missingField, which
      // throws naming that key.
      return PostReactionMutation.SetPostReaction(
        id = _id ?: missingField(reader, "id"),
        viewerLiked = _viewerLiked ?: missingField(reader, "viewerLiked"),
        likeCount = _likeCount ?: missingField(reader, "likeCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostReactionMutation.SetPostReaction) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("viewerLiked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.viewerLiked)

      writer.name("likeCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
    }
  }
}
