/*
 * Bundles an Integration and its PlatformEvent list into one serializable object with a fixed
 * serial name.
 */
package app.events3

import com.raltetia.roktux.Integration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.roktux.event.RoktPlatformEventsWrapper")
data class RoktPlatformEventsWrapper(
    val integration: Integration,
    val events: List<PlatformEvent>
)
