/*
 * Two states for font data: freshly fetched or taken from cache.
 */
package app.fonts

internal sealed interface UpdatedStatus {
    object Fetched : UpdatedStatus
    object Cached : UpdatedStatus
}
