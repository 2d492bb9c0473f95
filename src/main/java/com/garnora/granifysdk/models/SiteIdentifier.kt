/*
 * Wraps a site identifier that must be exactly five characters, each accepted by isLetterOrDigit,
 * which also allows non-ASCII letters. The init block throws IllegalArgumentException on either
 * rule, so no invalid instance exists.
 */
package com.garnora.granifysdk.models

import com.garnora.granifysdk.serializers.SiteIdentifierSerializer
import kotlinx.serialization.Serializable

@Serializable(with = SiteIdentifierSerializer::class)
class SiteIdentifier @Throws(IllegalArgumentException::class) constructor(identifier: String) {
    internal val identifier: String = identifier

    init {
        // Length is checked first, so "ab!" fails on its length of 3 rather than on the symbol.
        validateLength(identifier)
        validateAlphanumeric(identifier)
    }

    private fun validateAlphanumeric(identifier: String) {
        identifier.forEach { if (!it.isLetterOrDigit()) {
            throw IllegalArgumentException("Site identifier must be an alphanumeric string, was \"$identifier\"")
        }}
    }

    private fun validateLength(identifier: String) {
        if (identifier.length != 5) {
            throw IllegalArgumentException("Site identifier must be a 5 character string, was ${identifier.length} characters")
        }
    }

    override fun toString(): String {
        return "SiteIdentifier(identifier=$identifier)"
    }
}
