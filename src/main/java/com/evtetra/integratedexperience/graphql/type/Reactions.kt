package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.EnumType

public enum class Reactions(public val rawValue: String) {
  LIKE("LIKE"),
  INCREMENT_UNAUTHENTICATED_LIKE("INCREMENT_UNAUTHENTICATED_LIKE"),
  DECREMENT_UNAUTHENTICATED_LIKE("DECREMENT_UNAUTHENTICATED_LIKE"),
  /**
   * Auto generated constant for unknown values encountered by [safeValueOf]
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val knownEntries: List<Reactions>
      get() = listOf(LIKE,
          INCREMENT_UNAUTHENTICATED_LIKE, DECREMENT_UNAUTHENTICATED_LIKE)

    @Suppress("DEPRECATION")
    public val type: EnumType =
        EnumType("Reactions", listOf("LIKE", "INCREMENT_UNAUTHENTICATED_LIKE",
        "DECREMENT_UNAUTHENTICATED_LIKE"))

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<Reactions> = knownEntries.toTypedArray()

    /**
     * Safely parses a String value into one of the enum values defined in the schema.
     * If the value is not a valid enum value, returns [UNKNOWN__].
     */
    public fun safeValueOf(rawValue: String): Reactions = entries.firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
