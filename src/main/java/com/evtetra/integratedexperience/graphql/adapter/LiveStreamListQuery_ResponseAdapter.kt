/*
 * Converts the JSON response of LiveStreamListQuery to LiveStreamListQuery.Data and back. Data
 * reads the "LiveStream" array and passes each element to the LiveStream adapter. That adapter
 * reads __typename, rewinds the buffered element and parses the same object again with the
 * LiveStreamDetails fragment adapter. Writing follows the same order.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.LiveStreamListQuery
import com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetailsImpl_ResponseAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LiveStreamListQuery_ResponseAdapter {

  object Data: Adapter<LiveStreamListQuery.Data> {
    val RESPONSE_NAMES = listOf("LiveStream")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveStreamListQuery.Data {
      var _liveStream: List<LiveStreamListQuery.LiveStream>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element so that LiveStream.fromJson can rewind it. There
          // is no nullable() between obj and list(), so every entry must be a non-null object.
          0 -> _liveStream = LiveStream.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the "LiveStream" key never appears, the slot stays null and missingField throws instead
      // of building a Data.
      return LiveStreamListQuery.Data(
          liveStream = _liveStream ?: missingField(reader, "LiveStream")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveStreamListQuery.Data) {
      writer.name("LiveStream")
      LiveStream.obj(true).list().toJson(writer, customScalarAdapters, value.liveStream)
    }
  }

  object LiveStream: Adapter<LiveStreamListQuery.LiveStream> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveStreamListQuery.LiveStream {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns the reader to the first field of the buffered element, so the fragment
      // adapter sees fields skipped during the __typename scan. This relies on obj(true) in Data.
      reader.rewind()

      val liveStreamDetails = LiveStreamDetailsImpl_ResponseAdapter.LiveStreamDetails.fromJson(reader, customScalarAdapters)

      return LiveStreamListQuery.LiveStream(
          __typename = _typename ?: missingField(reader, "__typename"),
          liveStreamDetails = liveStreamDetails
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveStreamListQuery.LiveStream) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object that already holds __typename, because
      // obj(true) in Data opens one object per element.
      LiveStreamDetailsImpl_ResponseAdapter.LiveStreamDetails.toJson(writer, customScalarAdapters, value.liveStreamDetails)
    }
  }
}
