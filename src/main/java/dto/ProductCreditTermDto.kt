/*
 * Carries one product credit or installment term through kotlinx serialization; every field
 * defaults to null, so omitted keys decode.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Start and end times stay raw strings and amounts are doubles; nothing here parses or
 * range-checks them.
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ProductCreditTermDto")
data class ProductCreditTermDto(
    val type: String? = null,
    val code: String? = null,
    val numberOfInstallments: Int? = null,
    val text: String? = null,
    val minInstallmentAmount: Double? = null,
    val maxInstallmentAmount: Double? = null,
    val nextInstallmentAmount: Double? = null,
    val term: Int? = null,
    val startTime: String? = null,
    val endTime: String? = null
)
