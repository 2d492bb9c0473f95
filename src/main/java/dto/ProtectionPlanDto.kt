/*
 * Serializable record of a protection plan's identifiers, price, description, link, contract terms
 * and warranty details, all optional.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name, not the package path, identifies this type when serialized; any
 * missing property decodes to null.
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ProtectionPlanDto")
data class ProtectionPlanDto(
    val title: String? = null,
    val productNbr: String? = null,
    val itemNumber: String? = null,
    val colorCode: String? = null,
    val sizeCode: String? = null,
    val retailPrice: Double? = null,
    val shortDesc: String? = null,
    val url: String? = null,
    val contractTerms: Int? = null,
    val warrantyClass: String? = null,
    val typeDescription: String? = null,
    val personalizationTemplate: String? = null,
)
