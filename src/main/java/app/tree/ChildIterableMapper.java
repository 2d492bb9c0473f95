/*
 * Supplies a tree node's children as its neighbors during a Traversal. The class keeps no state,
 * so the shared INSTANCE can be reused.
 */
package app.tree;

import app.collections.support.Traversal;
import app.node.TreeNode;

class ChildIterableMapper implements Traversal.Neighbors {
    public static final ChildIterableMapper INSTANCE = new ChildIterableMapper();

    public ChildIterableMapper() {}

    @Override
    public Iterable neighbors(Object args) {
        // The argument must be a TreeNode. Any other object throws ClassCastException here.
        TreeNode treeNode = (TreeNode) args;
        return TreeNodes.children(treeNode);
    }
}
