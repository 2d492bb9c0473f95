/*
 * Names diagnostic categories, grouped as general steps, web and link kinds, layout problems and
 * state.
 */
package app.diagnostics

enum class DiagnosticKind {
    EVENT, EXECUTE, INIT, FONT, VALIDATION,

    WEBVIEW, URL, LINK, VIEW,
    ERROR,

    LAYOUT_CUTOFF,
    LAYOUT_HIDDEN,
    LAYOUT_MISSIZED,

    NOT_INITIALIZED,
    CACHE_HIT
}
