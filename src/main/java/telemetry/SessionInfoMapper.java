/*
 * Copies start and end times from a SessionState into a SessionInfo2, marking it sampled only when
 * the session is also active.
 */
package telemetry;

import app.core.SessionState;

public final class SessionInfoMapper {
    public static SessionInfo2 fromSessionState(final SessionState sessionState) {
        return new SessionInfo2(
            sessionState.startTime,
            sessionState.endTime,
            sessionState.isActive() && sessionState.isSampled()
        );
    }
}
