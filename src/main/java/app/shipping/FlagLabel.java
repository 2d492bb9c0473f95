package app.shipping;

/**
 * A flag with an optional message, handed from one checkout screen to the one it returns to.
 */
public final class FlagLabel {

    public final boolean flag;

    /**
     * Null when there is no message to show.
     */
    public final String label;

    private FlagLabel(boolean flag, String label) {
        this.flag = flag;
        this.label = label;
    }

    public static FlagLabel of(boolean flag, String label) {
        return new FlagLabel(flag, label);
    }
}
