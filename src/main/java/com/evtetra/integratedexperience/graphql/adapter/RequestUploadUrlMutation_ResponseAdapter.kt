/*
 * Turns the JSON response of RequestUploadUrlMutation into its Kotlin classes and back. Data reads
 * the single requestUploadUrl field and hands that nested object to RequestUploadUrl, wrapped by
 * obj() so the nested object is opened and closed around it. RequestUploadUrl fills three local
 * slots from the fields it meets, in whatever order they arrive, and builds the result only after
 * the loop ends. The toJson methods walk the same path in reverse, writing names in a fixed order.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.RequestUploadUrlMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object RequestUploadUrlMutation_ResponseAdapter {
  object Data : Adapter<RequestUploadUrlMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestUploadUrlMutation.Data {
      var _requestUploadUrl: RequestUploadUrlMutation.RequestUploadUrl? = null
      while (true) {
        // selectName gives the position of the field just read within RESPONSE_NAMES, so index 0
        // here means requestUploadUrl; any other value ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requestUploadUrl = RequestUploadUrl.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field absent from the response stays null and is reported through missingField with its name
      // instead of building a partial object.
      return RequestUploadUrlMutation.Data(
        requestUploadUrl = _requestUploadUrl ?: missingField(reader, "requestUploadUrl")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestUploadUrlMutation.Data) {
      writer.name("requestUploadUrl")
      RequestUploadUrl.obj().toJson(writer, customScalarAdapters, value.requestUploadUrl)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "requestUploadUrl"
    )
  }

  object RequestUploadUrl : Adapter<RequestUploadUrlMutation.RequestUploadUrl> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestUploadUrlMutation.RequestUploadUrl {
      var _id: String? = null
      var _url: String? = null
      var _expiresAt: Any? = null
      // Fields may arrive in any order: for {"url":…,"id":…,"expiresAt":…} selectName yields 1, 0,
      // 2 and each value lands in its own slot, while a repeated name simply overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          // expiresAt is read with AnyAdapter, so it keeps whatever JSON value the server sent,
          // whether a string, a number or a nested structure, without conversion.
          2 -> _expiresAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestUploadUrlMutation.RequestUploadUrl(
        id = _id ?: missingField(reader, "id"),
        url = _url ?: missingField(reader, "url"),
        expiresAt = _expiresAt ?: missingField(reader, "expiresAt")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestUploadUrlMutation.RequestUploadUrl) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("expiresAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "url",
      "expiresAt"
    )
  }
}
