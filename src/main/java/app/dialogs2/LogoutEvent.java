/*
 * Stateless marker for logout signals; instance is the shared copy.
 */
package app.dialogs2;

public class LogoutEvent {
    public static final LogoutEvent instance = new LogoutEvent();

    public LogoutEvent() {
    }
}
