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
)
