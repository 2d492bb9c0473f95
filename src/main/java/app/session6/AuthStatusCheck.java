/*
 * A tracking gate that is enabled exactly when the user session reports a logged-in user, checked
 * again on every call.
 */
package app.session6;

import app.alerts.TrackingGate;
import app.checkout5.UserSession;

public class AuthStatusCheck implements TrackingGate {

    private final UserSession session;

    public AuthStatusCheck(UserSession session) {
        this.session = session;
    }

    @Override
    public boolean isEnabled() {
        return session.isLoggedIn();
    }
}
