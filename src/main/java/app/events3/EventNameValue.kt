/*
 * Serializable string name-value pair, encoded under its fixed serial name.
 */
package app.events3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.roktux.event.EventNameValue")
data class EventNameValue(
    val name: String,
    val value: String
)
