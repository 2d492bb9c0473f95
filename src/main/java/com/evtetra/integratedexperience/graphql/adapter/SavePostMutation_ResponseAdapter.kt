/*
 * Converts the JSON response of SavePostMutation into its Kotlin classes and back. Data locates
 * savePost and reads it through a buffered obj(true) wrapper, which SavePost needs because it
 * rewinds. SavePost takes __typename in a first pass, then rewinds so the PostNode fragment
 * adapter parses the whole object again, and the result pairs the two. toJson writes __typename
 * and then lets the fragment adapter add its fields to the same object.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.SavePostMutation
import com.evtetra.integratedexperience.graphql.fragment.PostNode
import com.evtetra.integratedexperience.graphql.fragment.PostNodeImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SavePostMutation_ResponseAdapter {
  object Data : Adapter<SavePostMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavePostMutation.Data {
      var _savePost: SavePostMutation.SavePost? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // true asks obj for the buffered form; SavePost.fromJson depends on it because it calls
          // reader.rewind() on the nested object.
          0 -> _savePost = SavePost.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavePostMutation.Data(
        savePost = _savePost ?: missingField(reader, "savePost")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavePostMutation.Data) {
      writer.name("savePost")
      SavePost.obj(true).toJson(writer, customScalarAdapters, value.savePost)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "savePost"
    )
  }

  object SavePost : Adapter<SavePostMutation.SavePost> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavePostMutation.SavePost {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // Must run after reader.rewind(); otherwise the reader sits past the object and the fragment sees
      // no fields.
      val postNode: PostNode = PostNodeImpl_ResponseAdapter.PostNode.fromJson(reader, customScalarAdapters)

      // If __typename was absent, missingField throws here even though PostNode has already parsed
      // the object.
      return SavePostMutation.SavePost(
        __typename = ___typename ?: missingField(reader, "__typename"),
        postNode = postNode,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavePostMutation.SavePost) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PostNodeImpl_ResponseAdapter.PostNode.toJson(writer, customScalarAdapters, value.postNode)
    }

    /**
     * Holds only __typename, so index 0 is the sole field captured in the first pass.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
