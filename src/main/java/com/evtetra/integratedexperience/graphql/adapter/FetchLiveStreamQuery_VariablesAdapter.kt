package com.evtetra.integratedexperience.graphql.adapter

import eb.Adapters
import eb.CustomScalarAdapters
import ib.JsonWriter
import java.io.IOException

/**
 * Writes the single required id variable; withDefaultValues does not change the output.
 */
object FetchLiveStreamQuery_VariablesAdapter {
		@Throws(IOException::class)
		fun serializeVariables(writer: JsonWriter, `value`: com.evtetra.integratedexperience.graphql.FetchLiveStreamQuery, customScalarAdapters: CustomScalarAdapters,
		withDefaultValues: Boolean) {
		  writer.name("id")
		  Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
	}
}
