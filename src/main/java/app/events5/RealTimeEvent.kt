/*
 * Holds one real-time event as four string fields, serializable with kotlinx.serialization.
 */
package app.events5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name, not the Kotlin class name, identifies this type when serialized
 * polymorphically.
 */
@Serializable
@SerialName("com.raltetia.core.models.RealTimeEvent")
data class RealTimeEvent(
    val eventType: String,
    private val eventTime: String,
    val parentGuid: String,
    private val payload: String
)
