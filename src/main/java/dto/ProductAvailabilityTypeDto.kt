/*
 * Maps one-letter availability codes to named stock states for serialization.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ProductAvailabilityTypeDto")
enum class ProductAvailabilityTypeDto(val value: String) {
    /**
     * Each serial name equals its constructor value, so one letter is both the wire form and
     * value.
     */
    @SerialName("Y") IN_STOCK("Y"),
    @SerialName("W") WAITLIST("W"),
    @SerialName("N") OUT_OF_STOCK("N"),
    @SerialName("A") ADVANCED_ORDER_ONLY("A"),
    @SerialName("L") LOW_STOCK("L"),
    @SerialName("C") CANCEL_WAIT("C")
}
