/*
 * Converts the SinglePostQuery response between JSON and its Kotlin model. Data reads the required
 * post object and passes it to Post, which reads __typename, rewinds, and lets the PostNode
 * fragment adapter read the same object again. Post is wrapped with obj(true) both when reading
 * and when writing, so its object is buffered and can be rewound.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.SinglePostQuery
import com.evtetra.integratedexperience.graphql.fragment.PostNode
import com.evtetra.integratedexperience.graphql.fragment.PostNodeImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object SinglePostQuery_ResponseAdapter {
  public object Data : Adapter<SinglePostQuery.Data> {
    /**
     * selectName returns an index into this list, so index 0 means post; the when branch in
     * fromJson depends on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("post")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SinglePostQuery.Data {
      var _post: SinglePostQuery.Post? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole post object before Post parses it, and that buffering is
          // what lets Post call rewind.
          0 -> _post = Post.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without post fails to parse instead of giving Data a
      // null post.
      return SinglePostQuery.Data(
        post = _post ?: missingField(reader, "post")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SinglePostQuery.Data,
    ) {
      writer.name("post")
      Post.obj(true).toJson(writer, customScalarAdapters, value.post)
    }
  }

  public object Post : Adapter<SinglePostQuery.Post> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SinglePostQuery.Post {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // After the rewind, the fragment adapter reads the object from its first field, including
      // __typename, and builds the PostNode part.
      val _postNode: PostNode = PostNodeImpl_ResponseAdapter.PostNode.fromJson(reader,
          customScalarAdapters)
      return SinglePostQuery.Post(
        __typename = __typename ?: missingField(reader, "__typename"),
        postNode = _postNode
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SinglePostQuery.Post,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written after __typename, inside the object that obj(true) opened in
      // Data.toJson.
      PostNodeImpl_ResponseAdapter.PostNode.toJson(writer, customScalarAdapters, value.postNode)
    }
  }
}
