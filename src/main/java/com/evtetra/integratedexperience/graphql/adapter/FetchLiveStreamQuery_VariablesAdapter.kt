/*
 * Writes the live stream query's single variable, id, as a required string; withDefaultValues is
 * accepted but not read.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

object FetchLiveStreamQuery_VariablesAdapter {
		@Throws(IOException::class)
		fun serializeVariables(writer: JsonWriter, `value`: com.evtetra.integratedexperience.graphql.FetchLiveStreamQuery, customScalarAdapters: CustomScalarAdapters,
		withDefaultValues: Boolean) {
		  writer.name("id")
		  StringAdapter.toJson(writer, customScalarAdapters, value.id)
	}
}
