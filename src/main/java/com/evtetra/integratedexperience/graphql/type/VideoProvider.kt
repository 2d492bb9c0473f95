/*
 * Maps the VideoProvider schema enum to Kotlin constants. The type value lists only the four
 * schema names. safeValueOf turns any raw string into a constant and falls back to UNKNOWN__
 * instead of throwing.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.EnumType
import kotlin.Deprecated

enum class VideoProvider(val rawValue: String) {
  MUX("MUX"),
  BAMBUSER("BAMBUSER"),
  BRIGHTCOVE("BRIGHTCOVE"),
  OTHER("OTHER"),
  /**
   * Constant returned for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
          "VideoProvider",
          listOf(
      "MUX",
      "BAMBUSER",
      "BRIGHTCOVE",
      "OTHER"
          )
        )

    /**
     * Builds a new list on every read and leaves out UNKNOWN__.
     */
    val knownEntries: List<VideoProvider>
      get() = listOf(
        MUX,
        BAMBUSER,
        BRIGHTCOVE,
        OTHER
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<VideoProvider> {
      return knownEntries.toTypedArray()
    }

    /**
     * Searches all entries, UNKNOWN__ included, so "MUX" gives MUX while an unlisted string such
     * as "YOUTUBE" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): VideoProvider {
      return entries.firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
