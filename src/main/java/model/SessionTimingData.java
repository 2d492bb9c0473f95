package model;

/**
 * An event that carries its analytics session: the session id and when the session started and
 * expires (milliseconds).
 */
public interface SessionTimingData {
    void setStartTime(long startTime);

    void setExpiryTime(long expiryTime);

    void setSessionId(String sessionId);
}
