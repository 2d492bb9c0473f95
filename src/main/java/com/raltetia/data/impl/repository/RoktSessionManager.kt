/*
 * Tracks one session id per tag id, kept in memory and mirrored to shared preferences so it
 * outlives the process. Construction reloads the stored session only when the stored tag id equals
 * this one, and otherwise erases it. storeSession starts a session, consumeSessionId counts a use
 * and slides the expiry forward, and peekSessionId slides the expiry without counting a use.
 */
package com.raltetia.data.impl.repository

import app.events5.SdkConfig
import app.raltetia.support.Clock
import app.raltetia.support.SharedPreferencesStore

internal class RoktSessionManager(
    private val timeProvider: Clock,
    private val sdkConfig: SdkConfig,
    private val preferenceUtil: SharedPreferencesStore,
    private val roktTagId: String
) {
    private var sessionId: String? = null
    /**
     * Long.MIN_VALUE makes every clock reading fail the expiry check, so a manager with nothing
     * loaded starts inactive.
     */
    private var sessionExpirationTime: Long = Long.MIN_VALUE
    private var sessionUsageCount: Int = 0

    init {
        if (preferenceUtil.readString("ROKT_TAG_ID") == roktTagId) {
            // We have a session associated with this roktTagId
            sessionExpirationTime = preferenceUtil.readLong("ROKT_SESSION_EXPIRATION_TIME")
            sessionId = preferenceUtil.readString("ROKT_SESSION_ID")
            sessionUsageCount = preferenceUtil.readLong("ROKT_SESSION_USAGE_COUNT").toInt()
        } else {
            // The last session stored in preference wasn't associated with this roktTagId
            clearSession()
        }
    }

    private fun clearSession() {
        sessionId = null
        // The in-memory usage count is left as is here and is reset only by storeSession.
        sessionExpirationTime = Long.MIN_VALUE
        preferenceUtil.removeKey("ROKT_TAG_ID")
        preferenceUtil.removeKey("ROKT_SESSION_ID")
        preferenceUtil.removeKey("ROKT_SESSION_EXPIRATION_TIME")
        preferenceUtil.removeKey("ROKT_SESSION_USAGE_COUNT")
    }

    // A session is active until it expires or has been used 50 times
    private fun isSessionActive(): Boolean {
        return timeProvider.currentTimeMillis() < sessionExpirationTime && sessionUsageCount < 50
    }

    private fun extendSessionExpiration() {
        // Sliding expiry: with now at 1,000 ms and a timeout of 30,000 ms the session lasts until
        // 31,000, and each later use pushes it forward again.
        sessionExpirationTime = timeProvider.currentTimeMillis() + sdkConfig.sessionTimeoutMs
        preferenceUtil.writeLong("ROKT_SESSION_EXPIRATION_TIME", sessionExpirationTime)
    }

    fun consumeSessionId(): String? {
        if (isSessionActive()) {
            extendSessionExpiration()
            // After the 50th consume the count check fails, so the 51st call clears the session
            // and returns null.
            sessionUsageCount += 1
            preferenceUtil.writeLong("ROKT_SESSION_USAGE_COUNT", sessionUsageCount.toLong())
            return sessionId
        } else {
            // end the old session
            clearSession()
            return null
        }
    }

    fun peekSessionId(): String? {
        if (isSessionActive()) {
            extendSessionExpiration()
        }
        // Returns the current id even when inactive, since peeking never clears the session or
        // counts a use.
        return sessionId
    }

    fun storeSession(session: String) {
        this.sessionId = session
        this.sessionUsageCount = 0
        preferenceUtil.writeLong("ROKT_SESSION_USAGE_COUNT", sessionUsageCount.toLong())
        preferenceUtil.writeString("ROKT_SESSION_ID", session)
        // Storing the tag id lets the next construction with the same tag reload this session.
        preferenceUtil.writeString("ROKT_TAG_ID", roktTagId)
        extendSessionExpiration()
    }
}
