package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Installment amounts of an item's credit terms. */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ItemCreditTermsDto")
data class ItemCreditTermsDto(
    val firstInstallmentAmount: Double? = null,
    val otherInstallmentsAmount: Double? = null,
)
