/*
 * A kotlinx.serialization class holding hashes of events already sent, plus optional real-time
 * events. Equality covers both fields, and toString uses the label ExperiencesViewState.
 */
package app.events5

import kotlinx.serialization.Serializable

@Serializable
class ViewState(val sentEventHashes: Set<String>, val realTimeEvents: List<RealTimeEvent>? = null) {

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other is ViewState -> {
                when {
                    sentEventHashes != other.sentEventHashes -> false
                    realTimeEvents != other.realTimeEvents -> false
                    else -> true
                }
            }
            else -> false
        }

    override fun hashCode(): Int {
        // A null realTimeEvents adds 0 to the hash.
        return 31 * sentEventHashes.hashCode() + (realTimeEvents?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ExperiencesViewState(sentEventHashes=$sentEventHashes, realTimeEvents=$realTimeEvents)"
    }
}
