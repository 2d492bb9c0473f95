package app.network.api

import app.events5.RealTimeEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The cached real-time events sent along with a layout or experience request.
 */
@Serializable
@SerialName("com.raltetia.network.api.EventBatch")
data class EventBatch(
    val schemaVersion: String,
    val events: List<RealTimeEvent>,
)
