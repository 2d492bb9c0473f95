package com.evtetra.v2.reviews.model

/**
 * Plain holder of pro and con header and detail data; every field defaults to null, and it is not
 * Parcelable.
 */
data class HighlightsResponseDTO(
    val proHighlightHeaderDTO: HighlightHeaderDTO? = null,
    val proHighlightDetailsDTO: List<HighlightDetailsDTO>? = null,
    val conHighlightHeaderDTO: HighlightHeaderDTO? = null,
    val conHighlightDetailsDTO: List<HighlightDetailsDTO>? = null
)
