package app.network.diagnostic

import kotlinx.serialization.Serializable

/**
 * Body of the diagnostics post: an error code, its stack trace, how severe it is and any extra
 * key/value details.
 */
@Serializable
data class NetworkDiagnosticRequest(
    val code: String,
    val stackTrace: String,
    val severity: NetworkSeverity,
    val additionalInformation: Map<String, String> = mapOf(),
)
