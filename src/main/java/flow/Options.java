package flow;

/**
 * Options of a flow; the default options have the flow enabled.
 */
public class Options {

    public final boolean enabled;

    public Options(boolean enabled) {
        this.enabled = enabled;
    }
}
