/*
 * Carries pre-open sale details as a serializable value; dates are kept as raw strings and not
 * parsed here.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the input decode as null.
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.PreopenDetailsDto")
data class PreopenDetailsDto(
    val preOpen: Boolean? = null,
    val sellingStartDate: String? = null,
    val sellingStopDate: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val priceToDisplay: Boolean? = null,
    val comments: List<String>? = null,
)
