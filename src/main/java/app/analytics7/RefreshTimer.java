/*
 * Hands out a session id with its start and expiry times and stamps them onto each
 * SessionTimingData it is given. Every call made before expiry pushes the expiry further forward.
 */
package app.analytics7;

import model.SessionTimingData;

import app.clock.Clock;
import app.clock.WallClock;
import util.IdGenerator;

/**
 * Keeps a session id that is renewed once more than 25 minutes
 * pass without an event being populated.
 */
public class RefreshTimer {
    private String sessionId;
    private long startTime;
    private long expiryTime;
    private Clock clock = new WallClock();

    private void restart(long now) {
        sessionId = IdGenerator.generate();
        startTime = now;
        // 25 minutes is 1,500,000 ms, so a restart at t = 1,000,000 sets the expiry to 2,500,000.
        expiryTime = now + (1000 * 60 * 25);
    }

    public long currentTime() {
        return clock.now();
    }

    public void resetSession() {
        long now = currentTime();

        restart(now);
    }

    public void populateEvent(SessionTimingData event) {
        long now = currentTime();

        // expiryTime starts at 0, so the first call restarts the session unless the clock reads 0
        // or less.
        if(now > expiryTime) {
            restart(currentTime());
        } else {
            expiryTime = now + (1000 * 60 * 25);
        }

        event.setStartTime(startTime);
        event.setExpiryTime(expiryTime);
        event.setSessionId(sessionId);
    }
}
