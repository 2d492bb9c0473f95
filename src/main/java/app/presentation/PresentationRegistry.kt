/*
 * Process-wide registry of presentables keyed by their presentation string and held through weak
 * references, so registering does not keep them alive. register stores or replaces the entry for a
 * key, and unregister drops it. livePresentations first prunes entries whose referent was
 * collected, then returns the ones that remain. The single instance is created lazily on first
 * access.
 */
package app.presentation

import presentable.PresentableBase
import java.lang.ref.WeakReference

class PresentationRegistry private constructor() {

    private val presentations: MutableMap<String, WeakReference<PresentableBase<*>>> = mutableMapOf()

    val livePresentations: List<PresentableBase<*>>
        get() {
            // Pruning runs first; filter builds a new map, so removing from presentations inside
            // forEach does not modify the collection being iterated.
            presentations
                .filter { it.value.get() == null }
                .also { garbedCollected ->
                    garbedCollected.forEach { (presentation, _) -> presentations.remove(presentation) }
                }

            val transformed: MutableList<PresentableBase<*>> = mutableListOf()
            // A referent can still be cleared between the prune and this copy, so get() is checked
            // again and null results are skipped.
            presentations.forEach {
                it.value.get()?.let(transformed::add)
            }

            return transformed
        }

    fun unregister(presentation: PresentableBase<*>) {
        presentations.remove(presentation.presentation)
    }

    fun register(presentation: PresentableBase<*>) {
        // Registering the same key twice keeps only the later presentable.
        presentations[presentation.presentation] = WeakReference(presentation)
    }

    companion object {
        private val instanceLazy = lazy { PresentationRegistry() }
        val instance
            get() = instanceLazy.value
    }
}
