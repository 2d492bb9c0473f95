/*
 * Reads and writes the response of the comment-reaction mutation. Its single root field holds the
 * reacted comment as a __typename plus the CommentNode fragment. Data finds setCommentReaction and
 * passes that object to SetCommentReaction, which scans for __typename, rewinds, and lets the
 * CommentNode adapter read the same object again. A missing root field or __typename ends parsing
 * through missingField. Writing keeps the same order: root name first, then __typename and the
 * fragment fields inside one object.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.evtetra.integratedexperience.graphql.CommentReactionMutation
import com.evtetra.integratedexperience.graphql.fragment.CommentNode
import com.evtetra.integratedexperience.graphql.fragment.CommentNodeImpl_ResponseAdapter

public object CommentReactionMutation_ResponseAdapter {
  public object Data : Adapter<CommentReactionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("setCommentReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentReactionMutation.Data {
      var _setCommentReaction: CommentReactionMutation.SetCommentReaction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The object is buffered with true.obj() because SetCommentReaction.fromJson rewinds the
          // reader.
          0 -> _setCommentReaction = SetCommentReaction.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The root field is non-null in Data, so a response without setCommentReaction throws
      // instead of producing empty data.
      val setCommentReaction: CommentReactionMutation.SetCommentReaction = _setCommentReaction ?: missingField(reader, "setCommentReaction")
      return CommentReactionMutation.Data(
        setCommentReaction = setCommentReaction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommentReactionMutation.Data,
    ): Unit {
      writer.name("setCommentReaction")
      SetCommentReaction.obj(true).toJson(writer, customScalarAdapters, value.setCommentReaction)
    }
  }

  public object SetCommentReaction : Adapter<CommentReactionMutation.SetCommentReaction> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommentReactionMutation.SetCommentReaction {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of this object lets the CommentNode adapter read every field,
      // __typename included, from the beginning.
      reader.rewind()
      val commentNode: CommentNode = CommentNodeImpl_ResponseAdapter.CommentNode.fromJson(reader, customScalarAdapters)
      // Checked only after the fragment parse, so a failing fragment is reported before a missing
      // __typename.
      val typename: String = _typename ?: missingField(reader, "__typename")

      return CommentReactionMutation.SetCommentReaction(
        __typename = typename,
        commentNode = commentNode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommentReactionMutation.SetCommentReaction,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight into the object that already holds __typename,
      // with no name or nested object of their own.
      CommentNodeImpl_ResponseAdapter.CommentNode.toJson(writer, customScalarAdapters, value.commentNode)
    }
  }
}
