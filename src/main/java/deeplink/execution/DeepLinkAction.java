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

    DeepLinkAction next();

    ActionPriority priority();

    enum ActionPriority {
        MAIN,
        BACKGROUND,
        IGNORE
    }
}
