package coordinator.expandable;

/**
 * A view whose expanded state an {@link ExpandableViewHelper} keeps; implementers must be Views,
 * since the helper casts them to one.
 */
public interface ExpandableView {
}
