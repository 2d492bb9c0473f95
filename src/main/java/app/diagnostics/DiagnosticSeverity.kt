/*
 * Ranks diagnostic severity in three levels, from INFO through WARNING to ERROR.
 */
package app.diagnostics

enum class DiagnosticSeverity {
    INFO, WARNING, ERROR
}
