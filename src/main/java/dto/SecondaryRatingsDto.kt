/*
 * Wraps the secondary rating items read from the SecondaryRatingItem key; a missing key leaves the
 * list null.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.SecondaryRatingsDto")
data class SecondaryRatingsDto(
    @SerialName("SecondaryRatingItem") val secondaryRatingItem: List<SecondaryRatingItemDto>? = null,
)
