/*
 * Serializable touch time in seconds, stored under "im" and written through
 * DoubleToOneDecimalSerializer.
 */
package com.garnora.granifysdk.featureTracking

import com.garnora.granifysdk.serializers.DoubleToOneDecimalSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TouchTime(
    @SerialName("im")
    @Serializable(DoubleToOneDecimalSerializer::class)
    var images: Double
)
