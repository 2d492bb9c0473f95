/*
 * Converts the event hub access query's JSON response to and from typed objects through Apollo's
 * Adapter interface. Data reads the one top-level field and hands the nested object to
 * GenerateEventHubAccess, which reads four strings and one double. Each reader loops on selectName
 * until it gets a value that is not an index into its RESPONSE_NAMES, then builds the model,
 * calling missingField for any field it did not see. The writers emit the same names with the same
 * nesting, so output from toJson has the shape fromJson expects.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

object EventHubAccessQuery_ResponseAdapter {
	object Data : Adapter<com.evtetra.integratedexperience.graphql.EventHubAccessQuery.Data> {
		/**
		 * The position of each name here is the index matched in the when below, so the two must
		 * be kept in step.
		 */
		val RESPONSE_NAMES = listOf("generateEventHubAccess")
		@Throws(IOException::class)
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.EventHubAccessQuery.Data {
			// Starts as null so that an absent field can be detected after the loop; obj() reads
			// the nested JSON object, and the cast narrows its result to the model type.
			var param_generateEventHubAccess:com.evtetra.integratedexperience.graphql.EventHubAccessQuery.GenerateEventHubAccess? = null
			while(true) {
				when(reader.selectName(RESPONSE_NAMES)) {
					0 -> param_generateEventHubAccess = GenerateEventHubAccess.obj().fromJson(reader, customScalarAdapters) as com.evtetra.integratedexperience.graphql.EventHubAccessQuery.GenerateEventHubAccess
					else -> break
				}
			}
			// missingField has no normal return, so a response without generateEventHubAccess
			// fails here instead of producing a Data with a null field.
			return com.evtetra.integratedexperience.graphql.EventHubAccessQuery.Data(
				generateEventHubAccess = param_generateEventHubAccess ?: missingField(reader, "generateEventHubAccess")
			)
		}

		@Throws(IOException::class)
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evtetra.integratedexperience.graphql.EventHubAccessQuery.Data) {
			// The name is written first and the value after it, matching how the writer expects an
			// object's entries.
			writer.name("generateEventHubAccess")
			GenerateEventHubAccess.obj().toJson(writer, customScalarAdapters, value.generateEventHubAccess)
		}
	}

	object GenerateEventHubAccess : Adapter<com.evtetra.integratedexperience.graphql.EventHubAccessQuery.GenerateEventHubAccess> {
		/**
		 * Indices 0 to 4 map, in order, to endpoint, deviceId, sasToken, jwtToken and
		 * tokenExpiration in the when branches below.
		 */
		val RESPONSE_NAMES = listOf("endpoint", "deviceId", "sasToken", "jwtToken", "tokenExpiration")
		@Throws(IOException::class)
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.evtetra.integratedexperience.graphql.EventHubAccessQuery.GenerateEventHubAccess {
			var param_endpoint:kotlin.String? = null
			var param_deviceId:kotlin.String? = null
			var param_sasToken:kotlin.String? = null
			var param_jwtToken:kotlin.String? = null
			// tokenExpiration is read as a Double, so a JSON number such as 3600 becomes 3600.0.
			var param_tokenExpiration:kotlin.Double? = null
			while(true) {
				when(reader.selectName(RESPONSE_NAMES)) {
					0 -> param_endpoint = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> param_deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
					2 -> param_sasToken = StringAdapter.fromJson(reader, customScalarAdapters)
					3 -> param_jwtToken = StringAdapter.fromJson(reader, customScalarAdapters)
					4 -> param_tokenExpiration = DoubleAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// All five fields are required: a response that carries the first four but lacks
			// tokenExpiration still fails at that field's missingField call.
			return com.evtetra.integratedexperience.graphql.EventHubAccessQuery.GenerateEventHubAccess(
				endpoint = param_endpoint ?: missingField(reader, "endpoint"),
				deviceId = param_deviceId ?: missingField(reader, "deviceId"),
				sasToken = param_sasToken ?: missingField(reader, "sasToken"),
				jwtToken = param_jwtToken ?: missingField(reader, "jwtToken"),
				tokenExpiration = param_tokenExpiration ?: missingField(reader, "tokenExpiration")
			)
		}

		@Throws(IOException::class)
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.evtetra.integratedexperience.graphql.EventHubAccessQuery.GenerateEventHubAccess) {
			// Writes the fields in the same order as RESPONSE_NAMES.
			writer.name("endpoint")
			StringAdapter.toJson(writer, customScalarAdapters, value.endpoint)
			writer.name("deviceId")
			StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
			writer.name("sasToken")
			StringAdapter.toJson(writer, customScalarAdapters, value.sasToken)
			writer.name("jwtToken")
			StringAdapter.toJson(writer, customScalarAdapters, value.jwtToken)
			writer.name("tokenExpiration")
			DoubleAdapter.toJson(writer, customScalarAdapters, value.tokenExpiration)
		}
	}
}
