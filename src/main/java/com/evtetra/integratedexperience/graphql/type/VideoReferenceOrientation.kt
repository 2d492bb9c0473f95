/*
 * Maps the orientation schema enum to Kotlin constants. safeValueOf matches the raw string exactly
 * and case-sensitively, so "landscape" or any unlisted value becomes UNKNOWN__, which both type
 * and knownEntries leave out.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.EnumType
import kotlin.Deprecated

enum class VideoReferenceOrientation(val rawValue: String) {
  LANDSCAPE("LANDSCAPE"),
  PORTRAIT("PORTRAIT"),
  /**
   * Constant returned for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
          "VideoReferenceOrientation",
          listOf(
      "LANDSCAPE",
      "PORTRAIT"
          )
        )

    val knownEntries: List<VideoReferenceOrientation>
      get() = listOf(
        LANDSCAPE,
        PORTRAIT
      )

    /**
     * Returns a new array of the two known constants.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<VideoReferenceOrientation> {
      return knownEntries.toTypedArray()
    }

    fun safeValueOf(rawValue: String): VideoReferenceOrientation {
      return entries.firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
