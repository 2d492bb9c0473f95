/*
 * Holds one diagnostic: code, stack trace, severity and string key-value extras.
 */
package app.diagnostics

data class DiagnosticRequestModel(
    val code: String,
    val stackTrace: String,
    val severity: DiagnosticSeverity,
    val additionalInformation: Map<String, String>,
)
