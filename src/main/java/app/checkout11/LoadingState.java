package app.checkout11;

/**
 * Whether a loading indicator is to be shown.
 */
public class LoadingState {

    public final boolean visible;

    private LoadingState(boolean visible) {
        this.visible = visible;
    }

    public static LoadingState of(boolean visible) {
        return new LoadingState(visible);
    }
}
