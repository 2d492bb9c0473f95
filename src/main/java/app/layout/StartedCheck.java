package app.layout;

/**
 * Tells whether a screen is started; a screen binds one on its extensions under
 * {@code StartedCheck.class} for its modules to ask.
 */
public interface StartedCheck {

    boolean isStarted();
}
