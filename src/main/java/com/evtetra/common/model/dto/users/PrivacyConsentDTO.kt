/*
 * Pairs a region code with Flags; both default to empty values.
 */
package com.evtetra.common.model.dto.users

data class PrivacyConsentDTO(
    private val regionCode: String = "",
    val flags: Flags = Flags.empty
) {
    companion object {
        private val EMPTY = PrivacyConsentDTO()
        val empty: PrivacyConsentDTO
            get() = EMPTY
    }
}
