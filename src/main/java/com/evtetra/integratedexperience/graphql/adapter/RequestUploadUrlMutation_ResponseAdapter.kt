package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.RequestUploadUrlMutation
import eb.a_2
import eb.b_2
import eb.y_2
import ib.f_2
import ib.g_2

object RequestUploadUrlMutation_ResponseAdapter {
  object Data : a_2<RequestUploadUrlMutation.Data> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): RequestUploadUrlMutation.Data {
      var _requestUploadUrl: RequestUploadUrlMutation.RequestUploadUrl? = null
      while (true) {
        // The index returned is the position in RESPONSE_NAMES, so reordering that list changes
        // which branch reads which field; any other result ends the loop.
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> _requestUploadUrl = b_2.c(RequestUploadUrl).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field absent from the response stays null and is reported through eb.f_2.a with its name
      // instead of building a partial object.
      return RequestUploadUrlMutation.Data(
        requestUploadUrl = _requestUploadUrl ?: eb.f_2.a(reader, "requestUploadUrl")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: RequestUploadUrlMutation.Data) {
      writer.l0("requestUploadUrl")
      b_2.c(RequestUploadUrl).toJson(writer, customScalarAdapters, value.requestUploadUrl)
    }

    /**
     * Order must match the when branches in fromJson above.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "requestUploadUrl"
    )
  }

  object RequestUploadUrl : a_2<RequestUploadUrlMutation.RequestUploadUrl> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): RequestUploadUrlMutation.RequestUploadUrl {
      var _id: String? = null
      var _url: String? = null
      var _expiresAt: Any? = null
      while (true) {
        // Fields may arrive in any order; each is stored by its index, and a repeated name simply
        // overwrites the earlier value.
        when (reader.e1(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _url = b_2.a.fromJson(reader, customScalarAdapters)
          // expiresAt is typed Any, so its raw JSON value is kept without conversion to a date
          // type.
          2 -> _expiresAt = b_2.g.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestUploadUrlMutation.RequestUploadUrl(
        id = _id ?: eb.f_2.a(reader, "id"),
        url = _url ?: eb.f_2.a(reader, "url"),
        expiresAt = _expiresAt ?: eb.f_2.a(reader, "expiresAt")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: RequestUploadUrlMutation.RequestUploadUrl) {
      writer.l0("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.l0("url")
      b_2.a.toJson(writer, customScalarAdapters, value.url)
      writer.l0("expiresAt")
      b_2.g.toJson(writer, customScalarAdapters, value.expiresAt)
    }

    /**
     * Positions 0, 1 and 2 correspond to id, url and expiresAt in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "url",
      "expiresAt"
    )
  }
}
