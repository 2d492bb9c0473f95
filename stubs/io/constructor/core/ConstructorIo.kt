/*
 * Stand-in for the Constructor.io Android client's entry object (io.constructor.core.ConstructorIo; the SDK
 * is not served here): only the identity the app sends with its search requests. The client id is made
 * once per process; a session lasts while the client is used, and one left unused for 30 minutes starts
 * the next session; the user id is whatever the app sets.
 */
package io.constructor.core

import java.util.UUID

object ConstructorIo {

    private const val SESSION_TIMEOUT_MS = 30 * 60 * 1000L

    private val clientId: String = UUID.randomUUID().toString()
    private var sessionId = 1
    private var lastUsedAt = 0L

    /** The signed-in user's id, or null for a guest. */
    @Volatile
    var userId: String? = null

    /** This installation's client id. */
    fun getClientId(): String = clientId

    /** The current session's number: a new one after 30 minutes without use. */
    @Synchronized
    fun getSessionId(): Int {
        val now = System.currentTimeMillis()
        if (lastUsedAt != 0L && now - lastUsedAt > SESSION_TIMEOUT_MS) {
            sessionId++
        }
        lastUsedAt = now
        return sessionId
    }
}
