/*
 * Serializable count of touch updates, stored under key "im".
 */
package com.garnora.granifysdk.featureTracking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TouchStart(@SerialName("im") var images: Int)
