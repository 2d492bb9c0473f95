/*
 * Stateless refresh marker; the private constructor makes instance the only copy.
 */
package app.dialogs2;

public class RefreshEvent {
    public static final RefreshEvent instance = new RefreshEvent();

    private RefreshEvent() {
    }
}
