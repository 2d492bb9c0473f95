/*
 * Converts the VideoReferenceDetails fragment between JSON and its Kotlin object. fromJson gathers
 * each field into a nullable local chosen by its index in RESPONSE_NAMES. Plain scalars go to
 * Apollo's built-in adapters, the two enum fields to their own type adapters, and createdAt to
 * AnyAdapter. The six required fields are then checked before the object is built. toJson writes
 * all nine fields back in list order, including nulls.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.evtetra.integratedexperience.graphql.type.VideoProvider
import com.evtetra.integratedexperience.graphql.type.VideoReferenceOrientation
import com.evtetra.integratedexperience.graphql.type.adapter.VideoProvider_ResponseAdapter
import com.evtetra.integratedexperience.graphql.type.adapter.VideoReferenceOrientation_ResponseAdapter

public object VideoReferenceDetailsImpl_ResponseAdapter {
  public object VideoReferenceDetails :
      Adapter<com.evtetra.integratedexperience.graphql.fragment.VideoReferenceDetails> {
    /**
     * Each name's index, 0 to 8, must match its when branch; reordering this list without the
     * branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "createdAt", "videoSourceId",
        "videoPlaybackUrl", "videoProvider", "thumbnailUrl", "orientation", "durationInSeconds")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.fragment.VideoReferenceDetails {
      var id: String? = null
      var title: String? = null
      var createdAt: Any? = null
      var videoSourceId: String? = null
      var videoPlaybackUrl: String? = null
      var videoProvider: VideoProvider? = null
      var thumbnailUrl: String? = null
      var orientation: VideoReferenceOrientation? = null
      var durationInSeconds: Double? = null
      // Fields may come in any order; the loop ends on the first selectName result outside 0 to 8,
      // and a repeated name overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter hands back the JSON value as read, with no conversion to a date type, which
          // is why the property is typed Any.
          2 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> videoSourceId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapters accept a JSON null, so an explicit null and a missing field both
          // leave the local null.
          4 -> videoPlaybackUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> videoProvider = VideoProvider_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> thumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> orientation = VideoReferenceOrientation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          8 -> durationInSeconds =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so parsing stops at the first absent required field. The checks run
      // in this order, so a response missing both id and title reports id. They also let the
      // locals be passed on as non-null.
      if (id == null) {
        missingField(reader, "id")
      }

      if (title == null) {
        missingField(reader, "title")
      }

      if (createdAt == null) {
        missingField(reader, "createdAt")
      }

      if (videoSourceId == null) {
        missingField(reader, "videoSourceId")
      }

      // videoPlaybackUrl can be absent
      if (videoProvider == null) {
        missingField(reader, "videoProvider")
      }

      // thumbnailUrl can be absent
      if (orientation == null) {
        missingField(reader, "orientation")
      }

      // durationInSeconds can be absent
      return com.evtetra.integratedexperience.graphql.fragment.VideoReferenceDetails(
        id = id,
        title = title,
        createdAt = createdAt,
        videoSourceId = videoSourceId,
        videoPlaybackUrl = videoPlaybackUrl,
        videoProvider = videoProvider,
        thumbnailUrl = thumbnailUrl,
        orientation = orientation,
        durationInSeconds = durationInSeconds
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.evtetra.integratedexperience.graphql.fragment.VideoReferenceDetails) {
      // Writes into an object the caller has already opened, emitting the fields in the same order
      // as RESPONSE_NAMES.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("videoSourceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.videoSourceId)

      // Nullable fields are written out as an explicit null rather than left out.
      writer.name("videoPlaybackUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoPlaybackUrl)

      writer.name("videoProvider")
      VideoProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.videoProvider)

      writer.name("thumbnailUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)

      writer.name("orientation")
      VideoReferenceOrientation_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.orientation)

      writer.name("durationInSeconds")
      // For example, a video with no known duration is written as "durationInSeconds": null, and
      // fromJson reads that back as null.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.durationInSeconds)
    }
  }
}
