package app.events3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.event.NetworkObjectData

/**
 * One event the layout renderer raises for the platform (a signal with the page it belongs to).
 * The view model turns it into a network event request: the session, the parent element (the
 * layout, slot, creative or response option whose token is sent) and page instance go along,
 * the attributes and metadata become name/value pairs, and SignalSdkDiagnostic events carry their
 * stack trace under the "stacktrace" attribute.
 */
@Serializable
@SerialName("com.raltetia.roktux.event.RoktPlatformEvent")
data class PlatformEvent(
    val eventType: SignalType2,
    val sessionId: String,
    val parentGuid: String = "",
    val pageInstanceGuid: String = "",
    val objectData: NetworkObjectData? = null,
    val attributes: Map<String, String>? = null,
    val metadata: List<EventNameValue> = emptyList(),
)
