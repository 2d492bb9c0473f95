/*
 * Data class of search details: term, message, correction, suggestions and redirect fields, all
 * defaulting to null, except isTokenMatch, which defaults to true.
 */
package com.evtetra.v2.snpl.datalayer.dto

data class SearchFeatures(
        val searchTerm: String? = null,
        val displayMessage: String? = null,
        val autoCorrection: String? = null,
        val suggestions: List<Suggestion>? = null,
        val redirectUrl: String? = null,
        val redirectUrlJson: String? = null,
        val isTokenMatch: Boolean? = true
) {
}
