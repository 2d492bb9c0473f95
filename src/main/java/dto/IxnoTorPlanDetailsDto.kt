/*
 * Holds a plan's optional scheduling values, such as cycle limits, week and day settings and end
 * time.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a payload without that key still decodes.
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.IxnoTorPlanDetailsDto")
data class IxnoTorPlanDetailsDto(
    val maxCycles: Int? = null,
    val fixedDeliveryDay: Int? = null,
    val weekInterval: Int? = null,
    val weekOrdinal: Int? = null,
    val frequencyLimit: Int? = null,
    val endTime: String? = null,
    val deliveryWeekDay: String? = null,
    val cycleType: String? = null
)
