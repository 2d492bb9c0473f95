/*
 * Serializable options with one required Boolean, so decoding fails if useDiagnosticEvents is
 * missing.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkOptions")
data class NetworkOptions(
    val useDiagnosticEvents: Boolean,
)
