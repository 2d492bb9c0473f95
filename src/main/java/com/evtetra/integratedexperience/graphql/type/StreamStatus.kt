package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.EnumType

public enum class StreamStatus(
  public val rawValue: String,
) {
  idle("idle"),
  active("active"),
  disabled("disabled"),
  deleted("deleted"),
  processed("processed"),
  /**
   * Auto generated constant for unknown values encountered by [safeValueOf]
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val knownEntries: List<StreamStatus>
      get() = listOf(idle, active, disabled, deleted, processed)

    @Suppress("DEPRECATION")
    public val type: EnumType = EnumType("StreamStatus", listOf("idle", "active",
        "disabled", "deleted", "processed"))

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<StreamStatus> = knownEntries.toTypedArray()

    /**
     * Safely parses a String value into one of the enum values defined in the schema.
     * If the value is not a valid enum value, returns [UNKNOWN__].
     */
    public fun safeValueOf(rawValue: String): StreamStatus =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
