package app.layout;

/**
 * Tells whether a screen is started; a screen binds one on its extensions under
 * {@code StartedCheck.class} for its modules to ask.
 */
public interface StartedCheck {

    /** Stands in until a screen's check is bound: never started. */
    StartedCheck DEFAULT = () -> false;

    boolean isStarted();
}
