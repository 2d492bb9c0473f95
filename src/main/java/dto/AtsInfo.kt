package dto

import kotlinx.serialization.Serializable

/**
 * An item's, colour's or size's available-to-sell state; code is the stock status code
 * (Y, W, N, A, L, C) that app.product5.StockStatus.fromCode reads.
 */
@Serializable
data class AtsInfo(
    val code: String? = null
)
