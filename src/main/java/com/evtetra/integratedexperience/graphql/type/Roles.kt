package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.EnumType

public enum class Roles(public val rawValue: String) {
  CUSTOMER("CUSTOMER"),
  PRESENTER("PRESENTER"),
  ADMIN("ADMIN"),
  /**
   * Auto generated constant for unknown values encountered by [safeValueOf]
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val knownEntries: List<Roles>
      get() = listOf(CUSTOMER, PRESENTER, ADMIN)

    @Suppress("DEPRECATION")
    public val type: EnumType =
        EnumType("Roles", listOf("CUSTOMER", "PRESENTER", "ADMIN"))

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<Roles> = knownEntries.toTypedArray()

    /**
     * Safely parses a String value into one of the enum values defined in the schema.
     * If the value is not a valid enum value, returns [UNKNOWN__].
     */
    public fun safeValueOf(rawValue: String): Roles = entries.firstOrNull { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
