package com.garnora.granifysdk.metrics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable form of the two metric maps, from key to count, stored under the field names "c"
 * and "co".
 */
@Serializable
data class MetricQueueSerialData(
    @SerialName("c") val continuousMetrics: HashMap<String, Int>,
    @SerialName("co") val sessionMetrics: HashMap<String, Int>
)
