package app.analytics.experience

import app.diagnostics.DiagnosticKind
import app.diagnostics.DiagnosticSeverity

/**
 * Posts diagnostics.
 */
interface DiagnosticsPoster {

    /** Posts a diagnostic record for [message] at the given [severity]. */
    suspend fun postDiagnostics(
        message: DiagnosticKind,
        callStack: String,
        severity: DiagnosticSeverity = DiagnosticSeverity.ERROR,
        sessionId: String? = null,
        campaignId: String? = null,
        additionalInfo: Map<String, String>? = null,
    )
}
