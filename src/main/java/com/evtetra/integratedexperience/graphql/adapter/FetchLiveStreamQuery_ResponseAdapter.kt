/*
 * Reads and writes the live stream query response, whose stream field may be null. Data reads
 * stream through a buffered, nullable Stream adapter. Stream takes __typename, rewinds the reader
 * and reads the same object again with the LiveStreamDetails fragment adapter. Unlike the other
 * adapters here, Data does not call missingField, so a missing or null stream gives a Data whose
 * stream is null.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

object FetchLiveStreamQuery_ResponseAdapter {
	object Data : Adapter<com.evtetra.integratedexperience.graphql.FetchLiveStreamQuery.Data> {
		val RESPONSE_NAMES = listOf("stream")
		@Throws(IOException::class)
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				com.evtetra.integratedexperience.graphql.FetchLiveStreamQuery.Data {
			var param_stream:com.evtetra.integratedexperience.graphql.FetchLiveStreamQuery.Stream? = null
			while(true) {
				when(reader.selectName(RESPONSE_NAMES)) {
					// nullable() returns null for a JSON null without calling Stream; obj(true)
					// buffers the object so that Stream's rewind can replay it.
					0 -> param_stream = Stream.obj(true).nullable().fromJson(reader, customScalarAdapters) as
							com.evtetra.integratedexperience.graphql.FetchLiveStreamQuery.Stream?
					else -> break
				}
			}
			// No missingField fallback: stream stays null when the field is absent or null.
			return com.evtetra.integratedexperience.graphql.FetchLiveStreamQuery.Data(
				stream = param_stream
			)
		}

		@Throws(IOException::class)
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evtetra.integratedexperience.graphql.FetchLiveStreamQuery.Data) {
			writer.name("stream")
			Stream.obj(true).nullable().toJson(writer, customScalarAdapters, value.stream)
		}
	}

	object Stream : Adapter<com.evtetra.integratedexperience.graphql.FetchLiveStreamQuery.Stream> {
		val RESPONSE_NAMES = listOf("__typename")
		@Throws(IOException::class)
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				com.evtetra.integratedexperience.graphql.FetchLiveStreamQuery.Stream {
			var result_typename:kotlin.String? = null
			while(true) {
				when(reader.selectName(RESPONSE_NAMES)) {
					0 -> result_typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// Rewind and read the same object again as the fragment
			reader.rewind()
			// Reads the rewound object from its start as the LiveStreamDetails fragment.
			val result0 = com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetailsImpl_ResponseAdapter.LiveStreamDetails.fromJson(reader, customScalarAdapters)
			return com.evtetra.integratedexperience.graphql.FetchLiveStreamQuery.Stream(
				__typename = result_typename ?: missingField(reader, "__typename"),
				liveStreamDetails = result0
			)
		}

		@Throws(IOException::class)
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evtetra.integratedexperience.graphql.FetchLiveStreamQuery.Stream) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			// The fragment writes its fields into the object already holding __typename.
			com.evtetra.integratedexperience.graphql.fragment.LiveStreamDetailsImpl_ResponseAdapter.LiveStreamDetails.toJson(writer, customScalarAdapters, value.liveStreamDetails)
		}
	}
}
