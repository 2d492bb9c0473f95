package app.network.diagnostic

import kotlinx.serialization.Serializable

/** Severity of a posted diagnostic, as the network model names it. */
@Serializable
enum class NetworkSeverity {
    INFO, WARNING, ERROR
}
