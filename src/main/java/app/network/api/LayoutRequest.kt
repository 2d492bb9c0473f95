package app.network.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * privacyControl and realTimeEvents default to null, so decoding accepts input without them.
 */
@Serializable
@SerialName("com.raltetia.network.api.LayoutRequest")
data class LayoutRequest(
    val pageIdentifier: String,
    val attributes: Map<String, String>,
    val privacyControl: PrivacyConsent? = null,
    val realTimeEvents: EventBatch? = null,
)
