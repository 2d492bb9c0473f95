package app.checkout11;

/**
 * Whether the progress indicator is to be shown while work runs.
 */
public class ProgressEvent {

    public final boolean visible;

    private ProgressEvent(boolean visible) {
        this.visible = visible;
    }

    public static ProgressEvent of(boolean visible) {
        return new ProgressEvent(visible);
    }
}
