package deeplink.execution;

public interface DeepLinkAction {

    /**
     * Ends a chain. Its IGNORE priority keeps it off the main thread, and its next() returns null,
     * which stops the executor.
     */
    DeepLinkAction NO_OP = new DeepLinkAction() {
        @Override
        public DeepLinkAction next() {
            return null;
        }

        @Override
        public ActionPriority priority() {
            return ActionPriority.IGNORE;
        }
    };

    /** The chain has run to its end; the same action as NO_OP, so the executor stops on it. */
    DeepLinkAction COMPLETE = NO_OP;

    DeepLinkAction END = NO_OP;

    /** No route matched the link; ends the chain like NO_OP. */
    DeepLinkAction EMPTY = NO_OP;

    DeepLinkAction next();

    ActionPriority priority();

    enum ActionPriority {
        MAIN,
        BACKGROUND,
        IGNORE
    }
}
