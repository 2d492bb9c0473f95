package app.collections.support

/**
 * The ways a graph traversal learns the nodes next to a node.
 */
object Traversal {

    /**
     * Gives the children of a node in a tree.
     */
    interface ChildrenFunction {
        fun children(node: Any?): Iterable<*>
    }

    /**
     * Gives the nodes next to a node in a graph.
     */
    interface Neighbors {
        fun neighbors(node: Any?): Iterable<*>
    }
}
