/*
 * Stand-in for Firebase Performance Monitoring's session manager (the SDK is not served here):
 * the one shared instance that the performance module hands on; it tracks no sessions.
 */
package com.google.firebase.perf.session;

public class SessionManager {

    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }
}
