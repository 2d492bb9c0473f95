/*
 * Writes the four variables of the comments query in a fixed order. postId is required and uses
 * StringAdapter, while first, after and upToLevel use nullable adapters, so a null value is
 * written as an explicit JSON null and is not left out. withDefaultValues is not read.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

object FetchCommentsQuery_VariablesAdapter {
		@Throws(IOException::class)
		fun serializeVariables(writer: JsonWriter, `value`: com.evtetra.integratedexperience.graphql.FetchCommentsQuery, customScalarAdapters: CustomScalarAdapters,
		withDefaultValues: Boolean) {
		  writer.name("postId")
		  StringAdapter.toJson(writer, customScalarAdapters, value.postId)
		  writer.name("first")
		  NullableIntAdapter.toJson(writer, customScalarAdapters, value.first)
		  writer.name("after")
		  NullableStringAdapter.toJson(writer, customScalarAdapters, value.after)
		  writer.name("upToLevel")
		  NullableIntAdapter.toJson(writer, customScalarAdapters, value.upToLevel)
	}
}
