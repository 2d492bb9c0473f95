package app.network.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Privacy settings; every field must be present in the payload but may be null.
 */
@Serializable
@SerialName("com.raltetia.network.api.PrivacyControl")
data class PrivacyConsent(
    val noFunctional: Boolean?,
    val noTargeting: Boolean?,
    val doNotShareOrSell: Boolean?,
    val gpcEnabled: Boolean?
)
