package tracing;

/**
 * The older tracing hook of a lifecycle action, under the same name and parent as the action.
 */
@Deprecated
public final class LegacyHook {
    private final String name;
    private final TracedAction parent;

    public LegacyHook(String name, TracedAction parent) {
        this.name = name;
        this.parent = parent;
    }
}
