package com.evtetra.common.model.bo.productlist

/**
 * Class holding information of search features.
 */
data class SearchFeatures @JvmOverloads constructor(
    val searchTerm: String? = null,
    val autoCorrection: String? = null,
    val displayMessage: String? = null,
    val suggestions: List<Suggestion>? = null,
    val redirectUrl: String? = null,
    val contentRedirectUrl: String? = null,
    val isTokenMatch: Boolean? = true
) {
    /** The term the results are for: the corrected term when the search corrected it, else the search term. */
    val primaryText: String?
        get() = if (!autoCorrection.isNullOrBlank()) autoCorrection else searchTerm

    /** The search's own message shown under the primary text. */
    val secondaryText: String?
        get() = displayMessage
}
