/*
 * Parses a registration type name into an enum constant by exact, case-sensitive match, so null,
 * "full" or any other unmatched name yields UNKNOWN.
 */
package com.evtetra.models.bo.authentication

enum class CiamAccountRegistrationType {
    FULL,
    LITE,
    UNKNOWN;

    companion object {
        fun fromName(accountRegistrationTypeName: String?): CiamAccountRegistrationType =
            values().firstOrNull { it.name == accountRegistrationTypeName } ?: UNKNOWN
    }
}
