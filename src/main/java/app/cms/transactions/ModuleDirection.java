package app.cms.transactions;

/**
 * Where module views go relative to their anchor view.
 */
public enum ModuleDirection {
    /** Before the anchor. */
    DIRECTION_START,
    /** After the anchor. */
    DIRECTION_END,
    /** After everything already in the container. */
    DIRECTION_STACK
}
