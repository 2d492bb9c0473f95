/*
 * Adapts NodeTraversal's flag-taking children lookup to Traversal.ChildrenFunction, with the flag
 * fixed per instance. A node that is not a TreeItem throws ClassCastException.
 */
package graph.children;

import app.collections.support.Traversal;
import tree.TreeItem;

class BooleanChildrenFunction implements Traversal.ChildrenFunction {

    private final boolean flag;

    public BooleanChildrenFunction(boolean flag) {
        this.flag = flag;
    }

    @Override
    public Iterable children(Object node) {
        return NodeTraversal.children(flag, (TreeItem) node);
    }
}
