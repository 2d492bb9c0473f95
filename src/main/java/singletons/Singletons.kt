/*
 * Nested singleton objects; shared refers to Marker, and Holder.current refers to Leaf.
 */
package singletons

object Singletons {

    val shared = Marker

    object Marker

    object Holder {
        val current = Leaf

        object Leaf

        object Token
    }

    object Sentinel

    object Placeholder
}
