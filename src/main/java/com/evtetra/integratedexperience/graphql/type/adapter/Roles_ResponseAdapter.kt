/*
 * Converts the Roles enum to and from its JSON string. fromJson reads a string and hands it to
 * Roles.safeValueOf, and toJson writes the value's rawValue, so the same string form is used in
 * both directions.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.Roles
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object Roles_ResponseAdapter : Adapter<Roles> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Roles {
    // The !! throws NullPointerException if the reader yields null, so this adapter accepts only a
    // non-null string.
    val rawValue = reader.nextString()!!
    return Roles.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Roles
  ) {
    writer.value(value.rawValue)
  }
}
