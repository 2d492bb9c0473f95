/*
 * Describes the schema's Classification enum for Kotlin, adding UNKNOWN__ for raw values that the
 * schema does not list.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.EnumType
import kotlin.Deprecated

enum class Classification(
  val rawValue: String,
) {
  stream("stream"),
  unspecified("unspecified"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Classification", listOf("stream", "unspecified"))

    val knownEntries: List<Classification>
      get() = listOf(stream, unspecified)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Classification> = knownEntries.toTypedArray()

    /**
     * Searches every entry, UNKNOWN__ included, so an unlisted string such as "other" returns
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): Classification = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
