/*
 * Adapts NodeTraversal's children lookup to Traversal.ChildrenFunction. It holds no state, so the
 * shared INSTANCE can be reused, and a node that is not a Node throws ClassCastException.
 */
package graph.children;

import app.collections.support.Traversal;
import tree.Node;

class NodeChildrenFunction implements Traversal.ChildrenFunction {

    public static final NodeChildrenFunction INSTANCE = new NodeChildrenFunction();

    public NodeChildrenFunction() {}

    @Override
    public Iterable children(Object node) {
        return NodeTraversal.children((Node) node);
    }
}
