/*
 * Writes the query's single variable, eventHubInput, as a named field whose value is serialized by
 * the input type's adapter; withDefaultValues is accepted but not read.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.type.adapter.GenerateEventHubAccessInput_InputAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

object EventHubAccessQuery_VariablesAdapter {
		@Throws(IOException::class)
		fun serializeVariables(writer: JsonWriter, `value`: com.evtetra.integratedexperience.graphql.EventHubAccessQuery, customScalarAdapters: CustomScalarAdapters,
		withDefaultValues: Boolean) {
		  writer.name("eventHubInput")
		  GenerateEventHubAccessInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
		      value.eventHubInput)
	}
}
