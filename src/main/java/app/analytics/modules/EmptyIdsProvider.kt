/*
 * Supplies an id set that is always empty, using Kotlin's read-only emptySet().
 */
package app.analytics.modules

class EmptyIdsProvider {
    fun ids(): Set<Int> = emptySet()
}
