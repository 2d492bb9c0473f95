/*
 * Reads and writes the response of the create-comment mutation, whose root field createComment
 * carries the new comment as a __typename plus the CommentNode fragment. Data locates that field
 * and delegates to CreateComment. CreateComment picks out __typename, rewinds the buffered object,
 * and has the CommentNode adapter parse it a second time. If either the root field or __typename
 * is absent, missingField throws. Serialisation mirrors parsing: the root name, then one object
 * with __typename followed by the fragment fields.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.evtetra.integratedexperience.graphql.CreateCommentMutation
import com.evtetra.integratedexperience.graphql.fragment.CommentNode
import com.evtetra.integratedexperience.graphql.fragment.CommentNodeImpl_ResponseAdapter

public object CreateCommentMutation_ResponseAdapter {
  public object Data : Adapter<CreateCommentMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommentMutation.Data {
      var _createComment: CreateCommentMutation.CreateComment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // true.obj() buffers the nested object, which CreateComment.fromJson needs for its
          // rewind.
          0 -> _createComment = CreateComment.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // createComment is non-null in Data, so a response without it fails here rather than
      // returning partial data.
      val createComment: CreateCommentMutation.CreateComment = _createComment ?: missingField(reader, "createComment")
      return CreateCommentMutation.Data(
        createComment = createComment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommentMutation.Data,
    ): Unit {
      writer.name("createComment")
      CreateComment.obj(true).toJson(writer, customScalarAdapters, value.createComment)
    }
  }

  public object CreateComment : Adapter<CreateCommentMutation.CreateComment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommentMutation.CreateComment {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the __typename scan the reader sits past the fields it examined; the rewind lets the
      // fragment adapter read the whole object again.
      reader.rewind()
      val commentNode: CommentNode = CommentNodeImpl_ResponseAdapter.CommentNode.fromJson(reader, customScalarAdapters)
      // Because this check follows the fragment parse, an error inside CommentNode surfaces before
      // a missing __typename would.
      val typename: String = _typename ?: missingField(reader, "__typename")

      return CreateCommentMutation.CreateComment(
        __typename = typename,
        commentNode = commentNode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommentMutation.CreateComment,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter adds its fields to the current object rather than opening a new one.
      CommentNodeImpl_ResponseAdapter.CommentNode.toJson(writer, customScalarAdapters, value.commentNode)
    }
  }
}
