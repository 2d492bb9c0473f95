package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.EnumType

public enum class SystemTagsEnum(
  public val rawValue: String,
) {
  LIVESTREAM("LIVESTREAM"),
  /**
   * Auto generated constant for unknown values encountered by [safeValueOf]
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val knownEntries: List<SystemTagsEnum>
      get() = listOf(LIVESTREAM)

    @Suppress("DEPRECATION")
    public val type: EnumType = EnumType("SystemTagsEnum", listOf("LIVESTREAM"))

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<SystemTagsEnum> = knownEntries.toTypedArray()

    /**
     * Safely parses a String value into one of the enum values defined in the schema.
     * If the value is not a valid enum value, returns [UNKNOWN__].
     */
    public fun safeValueOf(rawValue: String): SystemTagsEnum =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
