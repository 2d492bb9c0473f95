package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.SavePostMutation
import com.evtetra.integratedexperience.graphql.fragment.PostNode
import com.evtetra.integratedexperience.graphql.fragment.PostNodeImpl_ResponseAdapter
import eb.a_2
import eb.b_2
import eb.y_2
import ib.f_2
import ib.g_2

object SavePostMutation_ResponseAdapter {
  object Data : a_2<SavePostMutation.Data> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SavePostMutation.Data {
      var _savePost: SavePostMutation.SavePost? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          // Passing true lets the SavePost adapter rewind and reread the object for its fragment.
          0 -> _savePost = b_2.c(SavePost, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavePostMutation.Data(
        savePost = _savePost ?: eb.f_2.a(reader, "savePost")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SavePostMutation.Data) {
      writer.l0("savePost")
      b_2.c(SavePost, true).toJson(writer, customScalarAdapters, value.savePost)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "savePost"
    )
  }

  object SavePost : a_2<SavePostMutation.SavePost> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SavePostMutation.SavePost {
      var ___typename: String? = null
      while (true) {
        when (reader.e1(RESPONSE_NAMES)) {
          // Other keys are left for PostNode to read after the rewind.
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.i()
      // Must run after reader.i(); otherwise the reader sits past the object and the fragment sees
      // no fields.
      val postNode: PostNode = PostNodeImpl_ResponseAdapter.PostNode.fromJson(reader, customScalarAdapters)

      return SavePostMutation.SavePost(
        __typename = ___typename ?: eb.f_2.a(reader, "__typename"),
        postNode = postNode,
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SavePostMutation.SavePost) {
      writer.l0("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // PostNode fields join the same object as __typename, mirroring the flattened shape read in
      // fromJson.
      PostNodeImpl_ResponseAdapter.PostNode.toJson(writer, customScalarAdapters, value.postNode)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
